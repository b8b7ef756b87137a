/*
 * RxJava mapping step that returns each editor-action event from a text view unchanged.
 */
package unnamed

import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent

import io.reactivex.functions.Function

object IdentityMapper : Function<TextViewEditorActionEvent, TextViewEditorActionEvent> {
    public override fun apply(event: TextViewEditorActionEvent): TextViewEditorActionEvent {
        return event
    }
}
