package com.torvifen.mc.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.torvifen.mc.core.R
import com.torvifen.mc.singleton.getString

class InputDialog : DialogFragment() {
    var initialValue: String? = null
    var title: String? = null
    var message: String? = null
    var callback: (input: String) -> Unit = { _ -> }
    var positiveButton: String? = null
    var inputType: Int = InputType.TYPE_CLASS_TEXT
    var onBackPressedCallback: () -> Unit = { }
    // Stays true unless the dialog is closed through the positive button
    private var onBackPressed = true
    private var initialValueApplied = false

    /**
     * Every dismissal except through the positive button counts as backing out and calls
     * onBackPressedCallback first.
     */
    override fun dismiss() {
        if (onBackPressed) {
            onBackPressedCallback.invoke()
        }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The texts and callbacks are not saved, so a recreated dialog closes rather than take
        // input that would go nowhere.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        initialValueApplied = savedInstanceState != null
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setTitle(title)
            .setView(R.layout.dialog_input)
            .setPositiveButton(positiveButton) { _, _ ->
                onBackPressed = false
                // Reads the field from the live dialog; if the view cannot be found, the callback
                // receives the text "null", not an empty string.
                callback(this@InputDialog.dialog?.findViewById<TextInputEditText>(R.id.input)?.text.toString())
            }
        // The message row is added only when a message was given.
        if (message != null) {
            dialog.setMessage(message)
        }
        return dialog.create()
    }

    override fun onResume() {
        super.onResume()
        // The view is looked up here because it exists only once the dialog is showing. onResume
        // runs again after the fragment is paused, so initialValue is written only the first time
        // and any typed text is kept.
        dialog?.findViewById<TextInputEditText>(R.id.input)?.apply {
            if (!initialValueApplied) {
                setText(initialValue)
                initialValueApplied = true
            }
            setInputType(this@InputDialog.inputType)
        }
    }

    companion object {
        fun show(
            title: String,
            description: String? = null,
            text: String? = null,
            onPositiveCallback: (input: String) -> Unit,
            fragmentManager: FragmentManager,
            positiveButton: String = getString(R.string.common_ok),
            tag: String = "INPUT_DIALOG",
            inputType: Int = InputType.TYPE_CLASS_TEXT,
            onBackPressed: () -> Unit = { }
        ) {
            // The values are kept in plain properties, not arguments, so a recreated dialog
            // closes itself (onCreate).
            InputDialog().apply {
                this.initialValue = text
                this.callback = onPositiveCallback
                this.title = title
                this.message = description
                this.positiveButton = positiveButton
                this.inputType = inputType
                this.onBackPressedCallback = onBackPressed
            }.show(fragmentManager, tag)
        }

    }
}
