/*
 * Stores and reads a shopping cart in SQLite through Room. The data is cart item rows, per-SKU
 * stock rows, and two kinds of option rows keyed by cart item id; BigDecimal and option-type
 * values are kept as text through DbConverters. Writes go through insertion, update and deletion
 * adapters or shared statements built once in the constructor, each in its own transaction; the
 * flag methods build an IN (...) statement sized to their list. Readers join cart_items to
 * cart_stock, and the full-item readers then load both option tables by cart item id before
 * assembling results. The upsert, delete-by-id and quantity methods run the interface's default
 * logic on this same instance inside one enclosing transaction.
 */
package com.torvifen.mc.sources.local.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvifen.mc.model.local.CartItemDb;
import com.torvifen.mc.model.local.CartItemFullDb;
import com.torvifen.mc.model.local.CartItemOptionDb;
import com.torvifen.mc.model.local.CartItemSkuOptionDb;
import com.torvifen.mc.model.local.CartItemStockDb;
import com.torvifen.mc.model.local.CartStockDb;
import com.torvifen.mc.model.mc.McOptionValueType;
import com.torvifen.mc.model.mc.McUpsertCartItem;
import com.torvifen.mc.sources.local.converter.DbConverters;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDao_Impl implements CartDao {
  // Database used by every adapter, shared statement and query in this class; its
  // begin/setTransactionSuccessful/endTransaction calls frame each operation.
  public final RoomDatabase __db;

  // Inserts one cart_stock row; its SQL and bind order are fixed in the constructor and reused on
  // every call.
  public final EntityInsertionAdapter<CartStockDb> __insertionAdapterOfCartStockDb;

  // Inserts one cart_items row, letting SQLite pick the id when the entity's id is 0.
  public final EntityInsertionAdapter<CartItemDb> __insertionAdapterOfCartItemDb;

  // Inserts cart_item_options rows; a conflict aborts instead of being skipped.
  public final EntityInsertionAdapter<CartItemOptionDb> __insertionAdapterOfCartItemOptionDb;

  // Inserts cart_item_sku_options rows; a conflict aborts instead of being skipped.
  public final EntityInsertionAdapter<CartItemSkuOptionDb> __insertionAdapterOfCartItemSkuOptionDb;

  // Deletes a cart item by id only; no other field of the passed entity is bound.
  public final EntityDeletionOrUpdateAdapter<CartItemDb> __deletionAdapterOfCartItemDb;

  // Deletes a stock row by its stock_sku_id only.
  public final EntityDeletionOrUpdateAdapter<CartStockDb> __deletionAdapterOfCartStockDb;

  // Rewrites a stock row found by its own SKU id.
  public final EntityDeletionOrUpdateAdapter<CartStockDb> __updateAdapterOfCartStockDb;

  // Rewrites every column of a cart item found by its own id.
  public final EntityDeletionOrUpdateAdapter<CartItemDb> __updateAdapterOfCartItemDb;

  // Shared statement behind clearCart; acquire/release let one compiled statement be reused across
  // calls.
  public final SharedSQLiteStatement __preparedStmtOfClearCart;

  // Shared statement behind deleteCartItemOptions; the cart item id is rebound on every acquire.
  public final SharedSQLiteStatement __preparedStmtOfDeleteCartItemOptions;

  // Shared statement behind deleteCartItemSkuOptions; the cart item id is rebound on every
  // acquire.
  public final SharedSQLiteStatement __preparedStmtOfDeleteCartItemSkuOptions;

  // Converts BigDecimal to and from its stored string form and the option value type to and from a
  // string; every bind and read of such a column passes through it, so both directions must stay
  // inverse.
  public final DbConverters __dbConverters = new DbConverters();

  // Builds every adapter and shared statement against the given database. In each bind method the
  // 1-based placeholder index is a position in the createQuery column list, not a name, so adding
  // or reordering a column needs the SQL and the bind calls changed together.
  public CartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartStockDb = new EntityInsertionAdapter<CartStockDb>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: a row that conflicts with an existing one is skipped rather than raising, so
        // the stored stock level stays as it was.
        return "INSERT OR IGNORE INTO `cart_stock` (`stock_sku_id`,`stock_level`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartStockDb value) {
        if (value.getSkuId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSkuId());
        }
        final String _tmp;
        // Stock level is written as text; when the converter yields null the column is bound as
        // SQL NULL rather than an empty string.
        _tmp = __dbConverters.nullableBigDecimalToNullableString(value.getStockLevel());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfCartItemDb = new EntityInsertionAdapter<CartItemDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an item built with id 0 gets a key chosen by
        // SQLite while a non-zero id is stored as given; OR IGNORE skips a row that conflicts
        // instead of failing.
        return "INSERT OR IGNORE INTO `cart_items` (`id`,`sku_id`,`price`,`quantity`,`total_price`,`sold_by_weight`,`item_description`,`sku_description`,`image_url`,`item_id`,`category_id`,`department_id`,`tax_id`,`product_changed`,`product_not_available`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartItemDb value) {
        // getId() is a primitive long and is always bound; the value 0 becomes NULL only through
        // nullif in the SQL above.
        stmt.bindLong(1, value.getId());
        if (value.getSkuId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSkuId());
        }
        final String _tmp;
        _tmp = __dbConverters.nullableBigDecimalToNullableString(value.getPrice());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dbConverters.nullableBigDecimalToNullableString(value.getQuantity());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dbConverters.nullableBigDecimalToNullableString(value.getTotalPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final int _tmp_3;
        // Booleans are stored as 1 or 0; the readers turn any non-zero value back into true.
        _tmp_3 = value.getSoldByWeight() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        if (value.getItemDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemDescription());
        }
        if (value.getSkuDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSkuDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategoryId());
        }
        if (value.getDepartmentId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDepartmentId());
        }
        if (value.getTaxId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTaxId());
        }
        final int _tmp_4;
        _tmp_4 = value.getProductChanged() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getProductNotAvailable() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
      }
    };
    this.__insertionAdapterOfCartItemOptionDb = new EntityInsertionAdapter<CartItemOptionDb>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a conflicting option row throws, and since insertCartItemOptions inserts the
        // whole list in one transaction, the rows already inserted from that list are rolled back
        // too.
        return "INSERT OR ABORT INTO `cart_item_options` (`cart_item_id`,`option_value_id`,`type`,`price`,`percentage_price`,`option_value_description`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartItemOptionDb value) {
        stmt.bindLong(1, value.getCartItemId());
        if (value.getOptionValueId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionValueId());
        }
        final String _tmp;
        // The option type is stored in the converter's string form; a null result is bound as
        // NULL.
        _tmp = __dbConverters.optionValueTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dbConverters.nullableBigDecimalToNullableString(value.getPrice());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dbConverters.nullableBigDecimalToNullableString(value.getPercentagePrice());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        if (value.getOptionValueDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOptionValueDescription());
        }
      }
    };
    this.__insertionAdapterOfCartItemSkuOptionDb = new EntityInsertionAdapter<CartItemSkuOptionDb>(__db) {
      @Override
      public String createQuery() {
        // Same abort-on-conflict rule as the options insert; only the id, value id and description
        // columns exist in this table.
        return "INSERT OR ABORT INTO `cart_item_sku_options` (`cart_item_id`,`option_value_id`,`option_value_description`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartItemSkuOptionDb value) {
        stmt.bindLong(1, value.getCartItemId());
        if (value.getOptionValueId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionValueId());
        }
        if (value.getOptionValueDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOptionValueDescription());
        }
      }
    };
    this.__deletionAdapterOfCartItemDb = new EntityDeletionOrUpdateAdapter<CartItemDb>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes, so a stale copy of the item still deletes the
        // current row with that id.
        return "DELETE FROM `cart_items` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartItemDb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfCartStockDb = new EntityDeletionOrUpdateAdapter<CartStockDb>(__db) {
      @Override
      public String createQuery() {
        // A null SKU id is bound as NULL, and `= NULL` is never true in SQL, so such a call
        // deletes nothing.
        return "DELETE FROM `cart_stock` WHERE `stock_sku_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartStockDb value) {
        if (value.getSkuId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSkuId());
        }
      }
    };
    this.__updateAdapterOfCartStockDb = new EntityDeletionOrUpdateAdapter<CartStockDb>(__db) {
      @Override
      public String createQuery() {
        // The SKU id fills both the SET and the WHERE placeholder, so the row is found by the
        // entity's own key and in effect only stock_level changes; OR IGNORE skips the change on a
        // constraint conflict instead of throwing.
        return "UPDATE OR IGNORE `cart_stock` SET `stock_sku_id` = ?,`stock_level` = ? WHERE `stock_sku_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartStockDb value) {
        if (value.getSkuId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSkuId());
        }
        final String _tmp;
        _tmp = __dbConverters.nullableBigDecimalToNullableString(value.getStockLevel());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The WHERE placeholder repeats the value bound at position 1, which is why the key column
        // is rewritten with its own value.
        if (value.getSkuId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSkuId());
        }
      }
    };
    this.__updateAdapterOfCartItemDb = new EntityDeletionOrUpdateAdapter<CartItemDb>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT rewrites all fifteen columns of the row whose id equals the entity's id; a
        // constraint conflict throws rather than being skipped.
        return "UPDATE OR ABORT `cart_items` SET `id` = ?,`sku_id` = ?,`price` = ?,`quantity` = ?,`total_price` = ?,`sold_by_weight` = ?,`item_description` = ?,`sku_description` = ?,`image_url` = ?,`item_id` = ?,`category_id` = ?,`department_id` = ?,`tax_id` = ?,`product_changed` = ?,`product_not_available` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartItemDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getSkuId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSkuId());
        }
        final String _tmp;
        _tmp = __dbConverters.nullableBigDecimalToNullableString(value.getPrice());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dbConverters.nullableBigDecimalToNullableString(value.getQuantity());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dbConverters.nullableBigDecimalToNullableString(value.getTotalPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.getSoldByWeight() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        if (value.getItemDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemDescription());
        }
        if (value.getSkuDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSkuDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategoryId());
        }
        if (value.getDepartmentId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDepartmentId());
        }
        if (value.getTaxId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTaxId());
        }
        final int _tmp_4;
        _tmp_4 = value.getProductChanged() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getProductNotAvailable() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        // Placeholder 16 is the WHERE id and repeats placeholder 1, so the row is located by the
        // id it already has.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfClearCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of cart_stock; this statement touches no other table.
        final String _query = "DELETE FROM cart_stock";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartItemOptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all option rows of one cart item; the id placeholder is filled by
        // deleteCartItemOptions on each use.
        final String _query = "DELETE FROM cart_item_options WHERE cart_item_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartItemSkuOptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all SKU option rows of one cart item; the id placeholder is filled by
        // deleteCartItemSkuOptions on each use.
        final String _query = "DELETE FROM cart_item_sku_options WHERE cart_item_id = ?";
        return _query;
      }
    };
  }

  // Inserts one stock row and returns the row id that insertAndReturnId reports; because of OR
  // IGNORE, an existing SKU row is not replaced.
  @Override
  public long insert(final CartStockDb stock) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws before any SQL runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCartStockDb.insertAndReturnId(stock);
      // setTransactionSuccessful must run before endTransaction in the finally block, otherwise
      // endTransaction rolls the insert back; an exception skips this line and so rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCartItemOptions(final List<CartItemOptionDb> options) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(list) binds and executes the prepared statement once per element; an empty list
      // inserts nothing and still commits.
      __insertionAdapterOfCartItemOptionDb.insert(options);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCartItemSkuOptions(final List<CartItemSkuOptionDb> options) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartItemSkuOptionDb.insert(options);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CartItemDb cartItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCartItemDb.handle(cartItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CartStockDb cartStock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCartStockDb.handle(cartStock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CartStockDb cartStock) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity, runs the UPDATE and returns the changed-row count, which is added
      // to the running total.
      _total +=__updateAdapterOfCartStockDb.handle(cartStock);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateStocks(final List<CartStockDb> cartStocks) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCartStockDb.handleMultiple(cartStocks);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearCart() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCart.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on success or failure, so the shared statement can be
      // acquired by the next call.
      __preparedStmtOfClearCart.release(_stmt);
    }
  }

  @Override
  public void updateCartItemsToDeleteById(final List<Long> cartItemIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE cart_items SET product_not_available = 1 WHERE id IN (");
    final int _inputSize = cartItemIds.size();
    // Writes one placeholder per list element, so the bind loop below must visit the list in the
    // same order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the SQL text depends on the list size, unlike the shared
    // statements built once in the constructor.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : cartItemIds) {
      // A null id is bound as NULL, which matches no row, so it flags nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Runs the UPDATE; the number of rows changed is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCartItemsToDeleteBySku(final List<String> skus) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE cart_items SET product_not_available = 1 WHERE sku_id IN (");
    final int _inputSize = skus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : skus) {
      // A null SKU is bound as NULL and so matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCartItemsToEditById(final List<Long> cartItemIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE cart_items SET product_changed = 1 WHERE id IN (");
    final int _inputSize = cartItemIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : cartItemIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCartItemsToEditBySku(final List<String> skus) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE cart_items SET product_changed = 1 WHERE sku_id IN (");
    final int _inputSize = skus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : skus) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCartItemOptions(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartItemOptions.acquire();
    int _argIndex = 1;
    // Bound before the transaction starts; the shared statement keeps this value until the next
    // acquire rebinds it.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartItemOptions.release(_stmt);
    }
  }

  @Override
  public void deleteCartItemSkuOptions(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartItemSkuOptions.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartItemSkuOptions.release(_stmt);
    }
  }

  @Override
  public long insert(final CartItemDb cartItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCartItemDb.insertAndReturnId(cartItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CartItemDb cartItem) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCartItemDb.handle(cartItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<CartItemFullDb> getCartItemObservable(final long cartItemId) {
    final String _sql = "SELECT cart_items.*, cart_stock.* FROM cart_items INNER JOIN cart_stock ON cart_items.sku_id = cart_stock.stock_sku_id WHERE cart_items.id = ?";
    // Acquired once per Observable and reused on every re-run; it is released only in finalize
    // below, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartItemId);
    // true asks RxRoom to run the callable in a transaction; both option tables are listed so that
    // a change to options alone also triggers a fresh read.
    return RxRoom.createObservable(__db, true, new String[]{"cart_item_options","cart_item_sku_options","cart_items","cart_stock"}, new Callable<CartItemFullDb>() {
      @Override
      public CartItemFullDb call() throws Exception {
        // The join read and the two option queries share this transaction, so all three see the
        // same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_id");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
            final int _cursorIndexOfSoldByWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_by_weight");
            final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "item_description");
            final int _cursorIndexOfSkuDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_description");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
            final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
            final int _cursorIndexOfProductChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "product_changed");
            final int _cursorIndexOfProductNotAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "product_not_available");
            final int _cursorIndexOfSkuId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_sku_id");
            final int _cursorIndexOfStockLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_level");
            // Maps each cart item id to the list that will receive its options; the first cursor
            // pass fills it with empty lists so the fetch helpers know which ids to query.
            final LongSparseArray<ArrayList<CartItemOptionDb>> _collectionOptions = new LongSparseArray<ArrayList<CartItemOptionDb>>();
            final LongSparseArray<ArrayList<CartItemSkuOptionDb>> _collectionSkuOptions = new LongSparseArray<ArrayList<CartItemSkuOptionDb>>();
            // First pass only collects keys; a LongSparseArray holds one entry per id, so repeated
            // ids share a single list.
            while(_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CartItemOptionDb> _tmpOptionsCollection = _collectionOptions.get(_tmpKey);
              if (_tmpOptionsCollection == null) {
                _tmpOptionsCollection = new ArrayList<CartItemOptionDb>();
                _collectionOptions.put(_tmpKey, _tmpOptionsCollection);
              }
              // The same id column keys the SKU option map, so both maps end up with identical key
              // sets.
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CartItemSkuOptionDb> _tmpSkuOptionsCollection = _collectionSkuOptions.get(_tmpKey_1);
              if (_tmpSkuOptionsCollection == null) {
                _tmpSkuOptionsCollection = new ArrayList<CartItemSkuOptionDb>();
                _collectionSkuOptions.put(_tmpKey_1, _tmpSkuOptionsCollection);
              }
            }
            // Rewinds to before the first row so the same cursor can be read again after the
            // option queries.
            _cursor.moveToPosition(-1);
            // Loads every option row for the collected ids into their lists; the SKU option call
            // below does the same for the second table.
            __fetchRelationshipcartItemOptionsAscomTorvifenMcModelLocalCartItemOptionDb(_collectionOptions);
            __fetchRelationshipcartItemSkuOptionsAscomTorvifenMcModelLocalCartItemSkuOptionDb(_collectionSkuOptions);
            final CartItemFullDb _result;
            // Only the first row becomes the result; any further rows are left unread.
            if(_cursor.moveToFirst()) {
              final CartItemDb _item;
              // The item is null only when every cart_items column of the row is NULL; otherwise
              // each column is read and converted.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSkuId) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfSoldByWeight) && _cursor.isNull(_cursorIndexOfItemDescription) && _cursor.isNull(_cursorIndexOfSkuDescription) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfDepartmentId) && _cursor.isNull(_cursorIndexOfTaxId) && _cursor.isNull(_cursorIndexOfProductChanged) && _cursor.isNull(_cursorIndexOfProductNotAvailable))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpSkuId;
                _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
                final BigDecimal _tmpPrice;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPrice);
                // Price text goes back to BigDecimal through the converter, the inverse of the
                // bind step.
                _tmpPrice = __dbConverters.nullableStringToNullableBigDecimal(_tmp);
                final BigDecimal _tmpQuantity;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfQuantity);
                _tmpQuantity = __dbConverters.nullableStringToNullableBigDecimal(_tmp_1);
                final BigDecimal _tmpTotalPrice;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfTotalPrice);
                _tmpTotalPrice = __dbConverters.nullableStringToNullableBigDecimal(_tmp_2);
                final boolean _tmpSoldByWeight;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSoldByWeight);
                _tmpSoldByWeight = _tmp_3 != 0;
                final String _tmpItemDescription;
                _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
                final String _tmpSkuDescription;
                _tmpSkuDescription = _cursor.getString(_cursorIndexOfSkuDescription);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                final String _tmpItemId;
                _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                final String _tmpCategoryId;
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                final String _tmpDepartmentId;
                _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
                final String _tmpTaxId;
                _tmpTaxId = _cursor.getString(_cursorIndexOfTaxId);
                final boolean _tmpProductChanged;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfProductChanged);
                _tmpProductChanged = _tmp_4 != 0;
                final boolean _tmpProductNotAvailable;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfProductNotAvailable);
                _tmpProductNotAvailable = _tmp_5 != 0;
                // Constructor arguments follow the table's column order; a new column must be
                // added here and in every bind method.
                _item = new CartItemDb(_tmpId,_tmpSkuId,_tmpPrice,_tmpQuantity,_tmpTotalPrice,_tmpSoldByWeight,_tmpItemDescription,_tmpSkuDescription,_tmpImageUrl,_tmpItemId,_tmpCategoryId,_tmpDepartmentId,_tmpTaxId,_tmpProductChanged,_tmpProductNotAvailable);
              } else {
                _item = null;
              }
              final CartStockDb _tmpStock;
              // Stock is null only when both stock columns are NULL.
              if (! (_cursor.isNull(_cursorIndexOfSkuId_1) && _cursor.isNull(_cursorIndexOfStockLevel))) {
                final String _tmpSkuId_1;
                _tmpSkuId_1 = _cursor.getString(_cursorIndexOfSkuId_1);
                final BigDecimal _tmpStockLevel;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfStockLevel);
                _tmpStockLevel = __dbConverters.nullableStringToNullableBigDecimal(_tmp_6);
                _tmpStock = new CartStockDb(_tmpSkuId_1,_tmpStockLevel);
              }  else  {
                _tmpStock = null;
              }
              // Normally returns the list filled by the fetch helper; a new empty list is the
              // fallback so the result never carries a null option list.
              ArrayList<CartItemOptionDb> _tmpOptionsCollection_1 = _collectionOptions.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpOptionsCollection_1 == null) {
                _tmpOptionsCollection_1 = new ArrayList<CartItemOptionDb>();
              }
              ArrayList<CartItemSkuOptionDb> _tmpSkuOptionsCollection_1 = _collectionSkuOptions.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpSkuOptionsCollection_1 == null) {
                _tmpSkuOptionsCollection_1 = new ArrayList<CartItemSkuOptionDb>();
              }
              // The result object is filled field by field rather than through a constructor.
              _result = new CartItemFullDb();
              _result.item = _item;
              _result.stock = _tmpStock;
              _result.options = _tmpOptionsCollection_1;
              _result.skuOptions = _tmpSkuOptionsCollection_1;
            } else {
              _result = null;
            }
            // Marks success before returning so endTransaction commits; for this read it just ends
            // the transaction without a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<BigDecimal> getCartQuantities(final String skuId, final Long cartItemId) {
    final String _sql = "SELECT quantity FROM cart_items WHERE sku_id = ? AND(? IS NULL OR id != ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (skuId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuId);
    }
    // The same cartItemId is bound at positions 2 and 3 because the SQL uses it twice.
    _argIndex = 2;
    if (cartItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cartItemId);
    }
    _argIndex = 3;
    if (cartItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cartItemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count; each element is whatever the converter gives for that row's stored
      // quantity text.
      final List<BigDecimal> _result = new ArrayList<BigDecimal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BigDecimal _item;
        final String _tmp;
        _tmp = _cursor.getString(0);
        _item = __dbConverters.nullableStringToNullableBigDecimal(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released as soon as the cursor is closed, since this query runs only once.
      _statement.release();
    }
  }

  @Override
  public Observable<List<BigDecimal>> getCartSizeObservable() {
    final String _sql = "SELECT quantity FROM cart_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"cart_items"}, new Callable<List<BigDecimal>>() {
      @Override
      public List<BigDecimal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // One element per cart item row, read from column 0, the only selected column.
          final List<BigDecimal> _result = new ArrayList<BigDecimal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BigDecimal _item;
            final String _tmp;
            _tmp = _cursor.getString(0);
            _item = __dbConverters.nullableStringToNullableBigDecimal(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<String> getCartSkusIds() {
    final String _sql = "SELECT sku_id FROM cart_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long countCartItemsBySkuId(final String skuId) {
    final String _sql = "SELECT COUNT(*) FROM cart_items WHERE sku_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (skuId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) always yields one row; the 0L branch only covers a cursor with no rows at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<CartItemFullDb>> getCartItemsObservable() {
    final String _sql = "SELECT cart_items.*, cart_stock.* FROM cart_items INNER JOIN cart_stock ON cart_items.sku_id = cart_stock.stock_sku_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, true, new String[]{"cart_item_options","cart_item_sku_options","cart_items","cart_stock"}, new Callable<List<CartItemFullDb>>() {
      @Override
      public List<CartItemFullDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_id");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
            final int _cursorIndexOfSoldByWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_by_weight");
            final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "item_description");
            final int _cursorIndexOfSkuDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_description");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
            final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
            final int _cursorIndexOfProductChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "product_changed");
            final int _cursorIndexOfProductNotAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "product_not_available");
            final int _cursorIndexOfSkuId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_sku_id");
            final int _cursorIndexOfStockLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_level");
            // Same two-pass pattern as getCartItemObservable, but every joined row becomes one
            // result element instead of only the first.
            final LongSparseArray<ArrayList<CartItemOptionDb>> _collectionOptions = new LongSparseArray<ArrayList<CartItemOptionDb>>();
            final LongSparseArray<ArrayList<CartItemSkuOptionDb>> _collectionSkuOptions = new LongSparseArray<ArrayList<CartItemSkuOptionDb>>();
            while(_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CartItemOptionDb> _tmpOptionsCollection = _collectionOptions.get(_tmpKey);
              if (_tmpOptionsCollection == null) {
                _tmpOptionsCollection = new ArrayList<CartItemOptionDb>();
                _collectionOptions.put(_tmpKey, _tmpOptionsCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<CartItemSkuOptionDb> _tmpSkuOptionsCollection = _collectionSkuOptions.get(_tmpKey_1);
              if (_tmpSkuOptionsCollection == null) {
                _tmpSkuOptionsCollection = new ArrayList<CartItemSkuOptionDb>();
                _collectionSkuOptions.put(_tmpKey_1, _tmpSkuOptionsCollection);
              }
            }
            // Rewinds so the second pass below starts again at the first row.
            _cursor.moveToPosition(-1);
            // Both option tables are queried once for all collected ids, split into chunks above
            // the bind limit, instead of one query per item.
            __fetchRelationshipcartItemOptionsAscomTorvifenMcModelLocalCartItemOptionDb(_collectionOptions);
            __fetchRelationshipcartItemSkuOptionsAscomTorvifenMcModelLocalCartItemSkuOptionDb(_collectionSkuOptions);
            // Sized by row count, since each joined row produces exactly one CartItemFullDb.
            final List<CartItemFullDb> _result = new ArrayList<CartItemFullDb>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CartItemFullDb _item;
              final CartItemDb _item_1;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSkuId) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfSoldByWeight) && _cursor.isNull(_cursorIndexOfItemDescription) && _cursor.isNull(_cursorIndexOfSkuDescription) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfDepartmentId) && _cursor.isNull(_cursorIndexOfTaxId) && _cursor.isNull(_cursorIndexOfProductChanged) && _cursor.isNull(_cursorIndexOfProductNotAvailable))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpSkuId;
                _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
                final BigDecimal _tmpPrice;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPrice);
                _tmpPrice = __dbConverters.nullableStringToNullableBigDecimal(_tmp);
                final BigDecimal _tmpQuantity;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfQuantity);
                _tmpQuantity = __dbConverters.nullableStringToNullableBigDecimal(_tmp_1);
                final BigDecimal _tmpTotalPrice;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfTotalPrice);
                _tmpTotalPrice = __dbConverters.nullableStringToNullableBigDecimal(_tmp_2);
                final boolean _tmpSoldByWeight;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSoldByWeight);
                _tmpSoldByWeight = _tmp_3 != 0;
                final String _tmpItemDescription;
                _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
                final String _tmpSkuDescription;
                _tmpSkuDescription = _cursor.getString(_cursorIndexOfSkuDescription);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                final String _tmpItemId;
                _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                final String _tmpCategoryId;
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                final String _tmpDepartmentId;
                _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
                final String _tmpTaxId;
                _tmpTaxId = _cursor.getString(_cursorIndexOfTaxId);
                final boolean _tmpProductChanged;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfProductChanged);
                _tmpProductChanged = _tmp_4 != 0;
                final boolean _tmpProductNotAvailable;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfProductNotAvailable);
                _tmpProductNotAvailable = _tmp_5 != 0;
                _item_1 = new CartItemDb(_tmpId,_tmpSkuId,_tmpPrice,_tmpQuantity,_tmpTotalPrice,_tmpSoldByWeight,_tmpItemDescription,_tmpSkuDescription,_tmpImageUrl,_tmpItemId,_tmpCategoryId,_tmpDepartmentId,_tmpTaxId,_tmpProductChanged,_tmpProductNotAvailable);
              } else {
                _item_1 = null;
              }
              final CartStockDb _tmpStock;
              if (! (_cursor.isNull(_cursorIndexOfSkuId_1) && _cursor.isNull(_cursorIndexOfStockLevel))) {
                final String _tmpSkuId_1;
                _tmpSkuId_1 = _cursor.getString(_cursorIndexOfSkuId_1);
                final BigDecimal _tmpStockLevel;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfStockLevel);
                _tmpStockLevel = __dbConverters.nullableStringToNullableBigDecimal(_tmp_6);
                _tmpStock = new CartStockDb(_tmpSkuId_1,_tmpStockLevel);
              }  else  {
                _tmpStock = null;
              }
              // Lists come from the maps filled by the fetch helpers; a fresh empty list covers an
              // id with no entry.
              ArrayList<CartItemOptionDb> _tmpOptionsCollection_1 = _collectionOptions.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpOptionsCollection_1 == null) {
                _tmpOptionsCollection_1 = new ArrayList<CartItemOptionDb>();
              }
              ArrayList<CartItemSkuOptionDb> _tmpSkuOptionsCollection_1 = _collectionSkuOptions.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpSkuOptionsCollection_1 == null) {
                _tmpSkuOptionsCollection_1 = new ArrayList<CartItemSkuOptionDb>();
              }
              _item = new CartItemFullDb();
              _item.item = _item_1;
              _item.stock = _tmpStock;
              _item.options = _tmpOptionsCollection_1;
              _item.skuOptions = _tmpSkuOptionsCollection_1;
              // Rows are added in cursor order, so the result keeps the order the join query
              // returns.
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public CartStockDb getCartStockBySku(final String skuId) {
    final String _sql = "SELECT * FROM cart_stock WHERE stock_sku_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (skuId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_sku_id");
      final int _cursorIndexOfStockLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_level");
      final CartStockDb _result;
      // An empty cursor means no stock row for this SKU, giving null rather than an empty entity.
      if(_cursor.moveToFirst()) {
        final String _tmpSkuId;
        _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
        final BigDecimal _tmpStockLevel;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStockLevel);
        _tmpStockLevel = __dbConverters.nullableStringToNullableBigDecimal(_tmp);
        _result = new CartStockDb(_tmpSkuId,_tmpStockLevel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CartItemStockDb getCartItemWithStockLevel(final long cartItemId) {
    final String _sql = "SELECT cart_items.*, cart_stock.* FROM cart_items INNER JOIN cart_stock ON cart_items.sku_id = cart_stock.stock_sku_id WHERE cart_items.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartItemId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_id");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
        final int _cursorIndexOfSoldByWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_by_weight");
        final int _cursorIndexOfItemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "item_description");
        final int _cursorIndexOfSkuDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sku_description");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
        final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
        final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
        final int _cursorIndexOfProductChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "product_changed");
        final int _cursorIndexOfProductNotAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "product_not_available");
        final int _cursorIndexOfSkuId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_sku_id");
        final int _cursorIndexOfStockLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_level");
        final CartItemStockDb _result;
        // Only the first joined row is used; with no row the result is null.
        if(_cursor.moveToFirst()) {
          final CartItemDb _item;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSkuId) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfSoldByWeight) && _cursor.isNull(_cursorIndexOfItemDescription) && _cursor.isNull(_cursorIndexOfSkuDescription) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfItemId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfDepartmentId) && _cursor.isNull(_cursorIndexOfTaxId) && _cursor.isNull(_cursorIndexOfProductChanged) && _cursor.isNull(_cursorIndexOfProductNotAvailable))) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSkuId;
            _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
            final BigDecimal _tmpPrice;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPrice);
            _tmpPrice = __dbConverters.nullableStringToNullableBigDecimal(_tmp);
            final BigDecimal _tmpQuantity;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfQuantity);
            _tmpQuantity = __dbConverters.nullableStringToNullableBigDecimal(_tmp_1);
            final BigDecimal _tmpTotalPrice;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTotalPrice);
            _tmpTotalPrice = __dbConverters.nullableStringToNullableBigDecimal(_tmp_2);
            final boolean _tmpSoldByWeight;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSoldByWeight);
            _tmpSoldByWeight = _tmp_3 != 0;
            final String _tmpItemDescription;
            _tmpItemDescription = _cursor.getString(_cursorIndexOfItemDescription);
            final String _tmpSkuDescription;
            _tmpSkuDescription = _cursor.getString(_cursorIndexOfSkuDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpItemId;
            _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpDepartmentId;
            _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
            final String _tmpTaxId;
            _tmpTaxId = _cursor.getString(_cursorIndexOfTaxId);
            final boolean _tmpProductChanged;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfProductChanged);
            _tmpProductChanged = _tmp_4 != 0;
            final boolean _tmpProductNotAvailable;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfProductNotAvailable);
            _tmpProductNotAvailable = _tmp_5 != 0;
            _item = new CartItemDb(_tmpId,_tmpSkuId,_tmpPrice,_tmpQuantity,_tmpTotalPrice,_tmpSoldByWeight,_tmpItemDescription,_tmpSkuDescription,_tmpImageUrl,_tmpItemId,_tmpCategoryId,_tmpDepartmentId,_tmpTaxId,_tmpProductChanged,_tmpProductNotAvailable);
          } else {
            _item = null;
          }
          final CartStockDb _tmpStock;
          if (! (_cursor.isNull(_cursorIndexOfSkuId_1) && _cursor.isNull(_cursorIndexOfStockLevel))) {
            final String _tmpSkuId_1;
            _tmpSkuId_1 = _cursor.getString(_cursorIndexOfSkuId_1);
            final BigDecimal _tmpStockLevel;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfStockLevel);
            _tmpStockLevel = __dbConverters.nullableStringToNullableBigDecimal(_tmp_6);
            _tmpStock = new CartStockDb(_tmpSkuId_1,_tmpStockLevel);
          }  else  {
            _tmpStock = null;
          }
          // Unlike CartItemFullDb, this result holds only the item and its stock, no option lists.
          _result = new CartItemStockDb();
          _result.item = _item;
          _result.stock = _tmpStock;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right after use because this query runs only once, unlike the observable
        // readers.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final CartStockDb cartStock) {
    __db.beginTransaction();
    try {
      // Passing this instance lets the default logic call the other DAO methods of this class
      // inside the transaction opened above.
      CartDao.DefaultImpls.upsert(CartDao_Impl.this, cartStock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final McUpsertCartItem cartItem) {
    __db.beginTransaction();
    try {
      long _result = CartDao.DefaultImpls.upsert(CartDao_Impl.this, cartItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final CartItemDb cartItem) {
    __db.beginTransaction();
    try {
      long _result = CartDao.DefaultImpls.upsert(CartDao_Impl.this, cartItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCartItem(final long id) {
    __db.beginTransaction();
    try {
      CartDao.DefaultImpls.deleteCartItem(CartDao_Impl.this, id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCartItemQuantity(final long id, final BigDecimal quantity) {
    __db.beginTransaction();
    try {
      int _result = CartDao.DefaultImpls.updateCartItemQuantity(CartDao_Impl.this, id, quantity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each list in _map with the option rows whose cart_item_id equals that list's key. Keys
  // are bound as one IN list; above the bind-parameter limit the map is split and this method
  // calls itself once per chunk.
  public final void __fetchRelationshipcartItemOptionsAscomTorvifenMcModelLocalCartItemOptionDb(
      final LongSparseArray<ArrayList<CartItemOptionDb>> _map) {
    // No keys means nothing to query, which also stops the recursion on an empty chunk.
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: split into chunks of 999 and fetch each recursively
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunk maps hold the same list objects as _map, so rows added through a chunk show up in
      // the caller's map. E.g. 2500 keys with a limit of 999 lead to calls for 999, 999 and 502
      // keys.
      LongSparseArray<ArrayList<CartItemOptionDb>> _tmpInnerMap = new LongSparseArray<ArrayList<CartItemOptionDb>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _mapSize = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _mapSize) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartItemOptionsAscomTorvifenMcModelLocalCartItemOptionDb(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CartItemOptionDb>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder; skipped when the key count is an exact multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipcartItemOptionsAscomTorvifenMcModelLocalCartItemOptionDb(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `cart_item_id`,`option_value_id`,`type`,`price`,`percentage_price`,`option_value_description` FROM `cart_item_options` WHERE `cart_item_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the sparse array's index order, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This helper opens no transaction of its own; both callers run it inside the transaction they
    // already hold.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cart_item_id");
      // Without a cart_item_id column no row can be matched to a list, so every list stays as it
      // is; the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCartItemId = CursorUtil.getColumnIndex(_cursor, "cart_item_id");
      final int _cursorIndexOfOptionValueId = CursorUtil.getColumnIndex(_cursor, "option_value_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfPercentagePrice = CursorUtil.getColumnIndex(_cursor, "percentage_price");
      final int _cursorIndexOfOptionValueDescription = CursorUtil.getColumnIndex(_cursor, "option_value_description");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key is not in this map are skipped.
        final ArrayList<CartItemOptionDb> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CartItemOptionDb _item_1;
          final long _tmpCartItemId;
          // Each column index may be -1 when the column is absent; the field then gets 0 or null
          // instead of being read.
          if (_cursorIndexOfCartItemId == -1) {
            _tmpCartItemId = 0;
          } else {
            _tmpCartItemId = _cursor.getLong(_cursorIndexOfCartItemId);
          }
          final String _tmpOptionValueId;
          if (_cursorIndexOfOptionValueId == -1) {
            _tmpOptionValueId = null;
          } else {
            _tmpOptionValueId = _cursor.getString(_cursorIndexOfOptionValueId);
          }
          final McOptionValueType _tmpType;
          if (_cursorIndexOfType == -1) {
            _tmpType = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            // Type text goes back through the converter to McOptionValueType, the inverse of the
            // insert binding.
            _tmpType = __dbConverters.stringToOptionValueType(_tmp);
          }
          final BigDecimal _tmpPrice;
          if (_cursorIndexOfPrice == -1) {
            _tmpPrice = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPrice);
            _tmpPrice = __dbConverters.nullableStringToNullableBigDecimal(_tmp_1);
          }
          final BigDecimal _tmpPercentagePrice;
          if (_cursorIndexOfPercentagePrice == -1) {
            _tmpPercentagePrice = null;
          } else {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPercentagePrice);
            _tmpPercentagePrice = __dbConverters.nullableStringToNullableBigDecimal(_tmp_2);
          }
          final String _tmpOptionValueDescription;
          if (_cursorIndexOfOptionValueDescription == -1) {
            _tmpOptionValueDescription = null;
          } else {
            _tmpOptionValueDescription = _cursor.getString(_cursorIndexOfOptionValueDescription);
          }
          // Appended in cursor order, so each list keeps the order the query returns its rows.
          _item_1 = new CartItemOptionDb(_tmpCartItemId,_tmpOptionValueId,_tmpType,_tmpPrice,_tmpPercentagePrice,_tmpOptionValueDescription);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same chunked fetch as the option helper, for cart_item_sku_options; each row has three
  // columns: cart_item_id, option_value_id and option_value_description.
  public final void __fetchRelationshipcartItemSkuOptionsAscomTorvifenMcModelLocalCartItemSkuOptionDb(
      final LongSparseArray<ArrayList<CartItemSkuOptionDb>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: split into chunks of 999 and fetch each recursively
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunk maps share their list objects with _map, so rows found for a chunk reach the
      // caller's lists.
      LongSparseArray<ArrayList<CartItemSkuOptionDb>> _tmpInnerMap = new LongSparseArray<ArrayList<CartItemSkuOptionDb>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _mapSize = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _mapSize) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartItemSkuOptionsAscomTorvifenMcModelLocalCartItemSkuOptionDb(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CartItemSkuOptionDb>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the last, partial chunk; skipped when the key count divides evenly by the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipcartItemSkuOptionsAscomTorvifenMcModelLocalCartItemSkuOptionDb(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `cart_item_id`,`option_value_id`,`option_value_description` FROM `cart_item_sku_options` WHERE `cart_item_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // One bound key per placeholder, in the sparse array's index order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cart_item_id");
      // A missing key column leaves every list unchanged; the cursor is still closed in finally.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCartItemId = CursorUtil.getColumnIndex(_cursor, "cart_item_id");
      final int _cursorIndexOfOptionValueId = CursorUtil.getColumnIndex(_cursor, "option_value_id");
      final int _cursorIndexOfOptionValueDescription = CursorUtil.getColumnIndex(_cursor, "option_value_description");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows whose cart_item_id is a key of this map are kept.
        final ArrayList<CartItemSkuOptionDb> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CartItemSkuOptionDb _item_1;
          final long _tmpCartItemId;
          // Falls back to 0 or null when a column is absent from the cursor.
          if (_cursorIndexOfCartItemId == -1) {
            _tmpCartItemId = 0;
          } else {
            _tmpCartItemId = _cursor.getLong(_cursorIndexOfCartItemId);
          }
          final String _tmpOptionValueId;
          if (_cursorIndexOfOptionValueId == -1) {
            _tmpOptionValueId = null;
          } else {
            _tmpOptionValueId = _cursor.getString(_cursorIndexOfOptionValueId);
          }
          final String _tmpOptionValueDescription;
          if (_cursorIndexOfOptionValueDescription == -1) {
            _tmpOptionValueDescription = null;
          } else {
            _tmpOptionValueDescription = _cursor.getString(_cursorIndexOfOptionValueDescription);
          }
          // The row is added to the list shared with the caller's map, so the caller sees it
          // without any copy step.
          _item_1 = new CartItemSkuOptionDb(_tmpCartItemId,_tmpOptionValueId,_tmpOptionValueDescription);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
