/*
 * Accepts an RxBinding editor-action event only when its action id is IME_ACTION_DONE; every other
 * IME action fails the test.
 */
package unnamed

import android.view.inputmethod.EditorInfo

import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent

import io.reactivex.functions.Predicate

object EditorActionIdPredicate : Predicate<TextViewEditorActionEvent> {

    override fun test(actionEvent: TextViewEditorActionEvent): Boolean {
        return actionEvent.actionId() == EditorInfo.IME_ACTION_DONE
    }

}
