/*
 * Identity mapper for RxJava streams of editor action events, returning each event unchanged.
 */
package unnamed

import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent
import io.reactivex.functions.Function

object EditorActionEventFunction : Function<TextViewEditorActionEvent, TextViewEditorActionEvent> {
    override fun apply(it: TextViewEditorActionEvent) = it
}
