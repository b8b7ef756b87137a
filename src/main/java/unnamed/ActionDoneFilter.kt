/*
 * Passes only editor action events whose action id is IME_ACTION_DONE; other keyboard actions are
 * filtered out.
 */
package unnamed

import android.view.inputmethod.EditorInfo

import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent

import io.reactivex.functions.Predicate

object ActionDoneFilter : Predicate<TextViewEditorActionEvent> {
    override fun test(event: TextViewEditorActionEvent) = event.actionId() == EditorInfo.IME_ACTION_DONE
}
