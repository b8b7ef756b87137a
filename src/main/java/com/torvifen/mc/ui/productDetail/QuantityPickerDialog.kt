/*
 * Shows a dialog where the user picks a quantity for the product held in the shared
 * ProductDetailViewModel. The quantity is a typed weight when the view state is soldByWeight, and
 * a piece count on a number picker otherwise. onViewCreated obtains the view model and shows one
 * input with its starting value. onResume wires clicks into quantitySubject, which throttles the
 * values, sends each as an UpdateQuantityAction and dismisses the dialog on the result. If there
 * is no view state, both methods press back instead.
 */
package com.torvifen.mc.ui.productDetail

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentActivity
import androidx.navigation.fragment.navArgs
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.base.BaseDialogFragment
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.dialog_qt_picker.*
import unnamed.UpdateQuantityAction

class QuantityPickerDialog : BaseDialogFragment(R.layout.dialog_qt_picker) {
    /**
     * Every input path pushes its parsed quantity here, so all submissions share one throttled
     * update stream.
     */
    private val quantitySubject = PublishSubject.create<BigDecimal>()
    /**
     * Assigned in onViewCreated; onResume depends on the lifecycle running that first.
     */
    private lateinit var viewModel: ProductDetailViewModel
    val args: QuantityPickerDialogArgs by navArgs()

    override fun onResume() {
        super.onResume()
        viewModel.viewState?.also {
            val soldByWeight = it.soldByWeight

            numberPicker.throttleClicks()
                .subscribe {
                    // Input that is not a valid number is ignored
                    try {
                        quantitySubject.onNext(numberPicker.value.toString().trim().toBigDecimal())
                    } catch (e: Throwable) {
                    }
                }.thenDispose()

            button.throttleClicks()
                .subscribe {
                    try {
                        // Submits whichever input is shown: for example, the weight text " 1.5 "
                        // is trimmed to 1.5, and otherwise the picker's current value is sent.
                        quantitySubject.onNext(if (soldByWeight) weightEditText.text.toString().trim().toBigDecimal() else numberPicker.value.toString().trim().toBigDecimal())
                    } catch (e: Throwable) {
                    }
                }.thenDispose()


            // throttleFirst keeps only the first quantity in each 400 ms window, so a picker click
            // and a quick button tap send a single update.
            quantitySubject
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .flatMap { viewModel.updateViewState(UpdateQuantityAction(dialog = this, quantity = it)) }
                .subscribeResultThenDispose {
                    dismiss()
                }
        } ?: (activity as? ComponentActivity)?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        .also {
            // Taken from the productDetailNavigation graph's scope, so the update reaches the same
            // state the product screen uses.
            viewModel = getNavigationHostViewModel(R.id.productDetailNavigation, ProductDetailViewModel::class)
        }
        viewModel.viewState?.also {
            val soldByWeight = it.soldByWeight
            // Falls back to 1 when no quantity is set; a quantity of 2.5 shows as "2.5" here but
            // becomes 2 for the picker.
            val initialWeight = it.qt?.toDouble() ?: 1
            val initialPieces = it.qt?.toInt() ?: 1
            val maxStockLevel = it.selectedSku?.stockLevel?.toInt()

            if (soldByWeight) {
                numberPicker.visibility = View.GONE

                weightTextInputLayout.visibility = View.VISIBLE
                weightEditText.setText(initialWeight.toString())
                // Keyboard Done submits the weight; unparseable text returns false so the action
                // is not consumed.
                weightEditText.setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_DONE -> {
                            try {
                                quantitySubject.onNext(weightEditText.text.toString().toBigDecimal())
                                true
                            } catch (e: Throwable) {
                                false
                            }
                        }
                        else -> false
                    }
                }

                textView.setText(R.string.common_weight)
            } else {
                weightEditText.visibility = View.GONE

                numberPicker.visibility = View.VISIBLE
                // The upper bound is the selected SKU's stock level, or 20 when there is none.
                numberPicker.maxValue = maxStockLevel ?: 20
                numberPicker.minValue = 1
                numberPicker.value = initialPieces

                textView.setText(R.string.common_quantity)
            }


        } ?: (activity as? ComponentActivity)?.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
