/*
 * A barcode scanning screen. The camera decodes retail codes continuously, and each result pauses
 * the camera and asks the view model to look up the item. The view model's resource stream then
 * drives the progress fade, the error dialogs, or a bottom sheet filled with the item's details.
 * Cart taps on the sheet change the scanned item's quantity in place and publish it through
 * processors that BaseItemsFragment reads through the overridden accessors. The scanner resumes
 * when the sheet hides, when a dialog button is pressed, or when camera permission is granted, and
 * it pauses in onPause. onViewCreated must assign scannerView and bottomSheetBehavior before
 * onActivityCreated and the callbacks use them.
 */
package com.quarovex.yaapteka.ui.items_scan

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.zxing.BarcodeFormat.CODE_128
import com.google.zxing.BarcodeFormat.EAN_13
import com.google.zxing.BarcodeFormat.EAN_8
import com.google.zxing.BarcodeFormat.UPC_A
import com.google.zxing.BarcodeFormat.UPC_E
import com.google.zxing.ResultPoint
import com.jakewharton.rxbinding3.view.clicks
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.analytics.AnEvent
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.repository.permissons.PermissionResult
import com.quarovex.yaapteka.repository.permissons.SuspendPermission
import com.quarovex.yaapteka.ui.items.BaseItemsFragment
import com.quarovex.yaapteka.ui.items.BaseItemsViewModel
import com.quarovex.yaapteka.util.getApiErrorCode
import com.quarovex.yaapteka.util.showDialog
import com.quarovex.yaapteka.util.showErrorDialog
import com.quarovex.yaapteka.valueobject.Item
import com.quarovex.yaapteka.valueobject.Item.Event.BUY
import com.quarovex.yaapteka.valueobject.Item.Event.CHANGE
import com.quarovex.yaapteka.valueobject.Item.Event.REMOVE
import com.quarovex.yaapteka.valueobject.Resource
import com.quarovex.yaapteka.valueobject.Resource.Status.ERROR
import com.quarovex.yaapteka.valueobject.Resource.Status.LOADING
import com.quarovex.yaapteka.valueobject.Resource.Status.SUCCESS
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_items_scan.*
import com.bumptech.glide.load.resource.bitmap.FitCenter
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

class ItemsScanFragment : BaseItemsFragment(), BarcodeCallback, View.OnClickListener {

    /**
     * Must be assigned before scanViewModel is first read, because the viewModels delegate only
     * evaluates this factory lazily on that first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutResId() = R.layout.fragment_items_scan

    override fun getTitle(context: Context, position: Int) = getString(R.string.title_items_scan)

    /**
     * PublishProcessors keep no replay, so an item emitted while nothing is subscribed is dropped.
     */
    private val itemClick: PublishProcessor<Item> = PublishProcessor.create()
    private val quantityChangeClick: PublishProcessor<Item> = PublishProcessor.create()
    private val reportAdmissionClick = PublishProcessor.create<Item>()

    private val scanViewModel: ItemsScanViewModel by viewModels { viewModelFactory }
    private lateinit var scannerView: BarcodeView
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Text of the last decoded code, used only in the not-found dialog message.
     */
    private var barcode = ""

    /**
     * Default price font, captured in onViewCreated so the in-stock branch can undo the medium
     * font set for out-of-stock items.
     */
    private var priceTypeface: Typeface? = null

    companion object {
        fun newInstance() = ItemsScanFragment()
    }

    override fun itemClicks(): Flowable<Item> = itemClick

    override fun viewModel(): BaseItemsViewModel = scanViewModel

    /**
     * A non-null item with an attached context fills and expands the sheet. Otherwise a
     * non-cancelable not-found dialog appears, and its OK button resumes the scanner.
     */
    private fun showItem(item: Item?) {
        val context = context

        if (item != null && context != null) {
            updateQuantity(item)

            name.text = item.name

            // For manufacturer "Acme" and country "France" this gives "Acme, France"; with the
            // manufacturer only, it gives "Acme".
            brandName.text = StringBuilder().apply {
                if (!item.manufacturerName.isNullOrEmpty()) {
                    append(item.manufacturerName)
                }
                if (!item.countryName.isNullOrEmpty()) {
                    append(", ")
                    append(item.countryName)
                }
            }.toString()

            if (item.isNorecipe) {
                isRecipie.visibility = View.GONE
            } else {
                isRecipie.visibility = View.VISIBLE
            }

            // Out of stock: shows the no-availability text in medium font, shows the report
            // button, hides both discount views and clears the per-unit text.
            if (item.availableQuantity == 0) {
                price.text = item.getNoAvailabilityText(context)
                price.typeface = ResourcesCompat.getFont(
                    price.context,
                    R.font.robotomedium
                )
                reportAdmission.visibility = View.VISIBLE
                discountPrice.visibility = View.GONE
                priceInactiveView.visibility = View.GONE
                pricePerItem.text = ""
                price.setTextColor(ContextCompat.getColor(context, R.color.pearl))
            } else {
                reportAdmission.visibility = View.GONE
                price.typeface = priceTypeface
                price.text = item.getBasePriceText(context)
                // A non-null old price marks a discount: the old price and the inactive view
                // appear, and the current price turns dark grey.
                val oldPrice = item.getOldPriceText(context)
                if (oldPrice != null) {
                    priceInactiveView.visibility = View.VISIBLE
                    discountPrice.text = oldPrice
                    discountPrice.visibility = View.VISIBLE
                    price.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.dark_grey
                        )
                    )
                } else {
                    price.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.pearl
                        )
                    )
                    discountPrice.visibility = View.GONE
                    priceInactiveView.visibility = View.GONE
                }
                pricePerItem.text = item.getPriceUnitText(context)
            }

            // An offer takes precedence over a discount for the icon image; with neither, the icon
            // keeps its previous drawable but is hidden below.
            if (item.specialId != null) {
                saleIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_item_offer
                    )
                )
            } else if (item.isDiscount()) {
                saleIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_item_sale
                    )
                )
            }

            Glide.with(imageView)
                .load(item.imageUrl)
                .placeholder(R.drawable.nopic)
                .transform(FitCenter())
                .into(imageView)

            // The icon is shown for an offer or a discount.
            saleIcon.visibility = if (item.specialId != null || item.isDiscount()) View.VISIBLE else View.GONE
            // The scanner stays paused while the sheet is expanded; only hiding the sheet resumes
            // it, through the callback in onViewCreated.
            bottomSheetBehavior.state = STATE_EXPANDED
        } else {
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
                .setMessage(String.format(getString(R.string.item_not_found), barcode))
                .setPositiveButton(R.string.button_ok, ::onDialogButtonClick)
                .setCancelable(false)
                .create()
                .show()
        }
    }

    /**
     * The signature matches DialogInterface.OnClickListener so it can be passed as a method
     * reference.
     */
    fun onDialogButtonClick(dialog: DialogInterface, which: Int) = scannerView.resume()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before any showItem call changes the typeface.
        priceTypeface = price.typeface

        // autoDisposable ties each click subscription to scopeHandler, so it is disposed with that
        // scope.
        scanResult.clicks().`as`(scopeHandler.autoDisposable())
            .subscribe {
                val item = scanViewModel.item
                if (item != null) {
                    AnUtils.logEvent(AnEvent.TRANSITION_SCAN_ITEMS_TO_ITEM_DETAIL)
                    itemClick.onNext(item)
                }
            }

        // Tapping the camera area hides the sheet, and the state callback then resumes scanning.
        zxing_barcode_scanner.clicks().`as`(scopeHandler.autoDisposable())
            .subscribe {
                bottomSheetBehavior.state = STATE_HIDDEN
            }

        reportAdmission.clicks().observeOn(AndroidSchedulers.mainThread())
            .`as`(scopeHandler.autoDisposable())
            .subscribe {
                val item = scanViewModel.item
                if (item != null) reportAdmissionClick.onNext(item)
            }

        buttonBuy.clicks().observeOn(AndroidSchedulers.mainThread())
            .`as`(scopeHandler.autoDisposable())
            .subscribe {
                val item = scanViewModel.item
                if (item != null) {
                    // Adds one and redraws at once; the emission still passes through the 300 ms
                    // debounce in quantityChange.
                    item.inCartQuantity += 1
                    item.event = BUY
                    updateQuantity(item)
                    quantityChangeClick.onNext(item)
                }
            }

        // Quantity is shown at once on every click; the change is sent after the clicks settle
        plus.clicks()
            .doOnEach {
                val item = scanViewModel.item
                if (item != null) {
                    item.event = CHANGE
                    item.inCartQuantity += 1
                    updateQuantity(item)
                }
            }
            .debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .`as`(scopeHandler.autoDisposable())
            .subscribe {
                // Example: from quantity 1, three taps 100 ms apart show 2, 3 and 4 at once. One
                // emission carrying 4 follows 300 ms after the last tap, because the same mutated
                // item object is emitted.
                val item = scanViewModel.item
                if (item != null) {
                    quantityChangeClick.onNext(item)
                }
            }

        value.clicks().observeOn(AndroidSchedulers.mainThread())
            .`as`(scopeHandler.autoDisposable())
            .subscribe { }

        minus.clicks()
            .doOnEach {
                val item = scanViewModel.item
                if (item != null) {
                    item.inCartQuantity -= 1
                    // Reaching zero marks the item REMOVE, and updateQuantity swaps the picker
                    // back to the buy button.
                    item.event = if (item.inCartQuantity == 0) REMOVE else CHANGE
                    updateQuantity(item)
                }
            }
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(scopeHandler.autoDisposable())
            .subscribe {
                // debounce emits on RxJava's computation scheduler, so the observeOn above returns
                // delivery to the main thread.
                val item = scanViewModel.item
                if (item != null) {
                    quantityChangeClick.onNext(item)
                }
            }

        // The layout's surface view must really be a BarcodeView, or this cast throws
        // ClassCastException.
        scannerView = zxing_barcode_surface as BarcodeView

        val formats = listOf(
            EAN_8,
            EAN_13,
            UPC_A,
            UPC_E,
            CODE_128
        )

        // Only these five formats are decoded. decodeContinuous keeps sending every result to
        // barcodeResult, but the camera starts only after resume().
        scannerView.decoderFactory = DefaultDecoderFactory(formats)
        scannerView.decodeContinuous(this)

        bottomSheetBehavior = BottomSheetBehavior.from(scanResult)

        // Hidden before the callback is registered, so this initial change does not resume the
        // scanner.
        bottomSheetBehavior.state = STATE_HIDDEN

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == STATE_HIDDEN) {
                    scannerView.resume()
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        scanViewModel.itemResponse.observe(viewLifecycleOwner, Observer { handleItemResource(it) })
        // The coroutine runs only while the fragment is resumed. If permission is denied, the
        // scanner is never resumed here.
        lifecycle.coroutineScope.launchWhenResumed {
            val suspendedPermission = SuspendPermission(requireActivity())
            val permissionResult = suspendedPermission.requestPermissionsAsync(Manifest.permission.CAMERA)

            if (permissionResult is PermissionResult.Granted) {
                activity?.findViewById<View>(android.R.id.content)?.setOnClickListener(null)
                // Resuming behind an expanded sheet would start a new lookup while an item is
                // still shown.
                if (bottomSheetBehavior.state != STATE_EXPANDED)
                    scannerView.resume()
            }
        }
    }

    /**
     * Maps each resource status onto the progress animation and then the item sheet or an error
     * dialog.
     */
    private fun handleItemResource(resource: Resource<Item>) {
        when (resource.status) {
            SUCCESS -> {
                showProgress(false)
                showItem(resource.data)
            }
            LOADING -> {
                showProgress(true)
            }
            ERROR -> {
                showProgress(false)
                showError(resource.error)
            }
        }
    }

    private fun showError(error: Throwable?) {
        val act = activity ?: return

        // HTTP 500 gets a plain dialog whose button resumes scanning. Other errors also offer
        // restart on the view model. A null error shows nothing, and the scanner stays paused.
        if (error != null && getApiErrorCode(error) == 500) {
            showDialog(error, act, { scannerView.resume() }, R.string.button_ok)
        } else if (error != null) {
            showErrorDialog(error, act, { scannerView.resume() }, { scanViewModel.restart() })
        }
    }

    /**
     * Unlike the Rx click streams, these branches change the quantity without redrawing the
     * picker. Buy sets the quantity to exactly 1, and every branch goes through quantityChange's
     * debounce.
     */
    override fun onClick(v: View) {
        val item = scanViewModel.item
        if (item != null) {
            when (v.id) {
                R.id.minus -> {
                    item.inCartQuantity = item.inCartQuantity - 1
                    item.event = if (item.inCartQuantity > 0) CHANGE else REMOVE
                    quantityChangeClick.onNext(item)
                }

                R.id.buttonBuy -> {
                    item.inCartQuantity = 1
                    item.event = BUY
                    quantityChangeClick.onNext(item)
                }

                R.id.plus -> {
                    item.inCartQuantity += 1
                    item.event = CHANGE
                    quantityChangeClick.onNext(item)
                }

                else -> {
                    itemClick.onNext(item)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnUtils.logScreen("экран_СканШтрихКода")
    }

    override fun onPause() {
        super.onPause()
        scannerView.pause()
    }

    override fun onItemChanges(item: Item) {
        // Deferred until resumed. The copy onto the scanned item makes later plus and minus taps
        // start from the externally changed quantity.
        lifecycleScope.launchWhenResumed {
            scanViewModel.item?.inCartQuantity = item.inCartQuantity
            updateQuantity(item)
        }
    }

    /**
     * Zero shows the buy button, and any other value shows the picker with that number. INVISIBLE
     * keeps the hidden view's layout space, so the sheet does not jump.
     */
    private fun updateQuantity(newItem: Item) {
        when (newItem.inCartQuantity) {
            0 -> {
                buttonBuy.visibility = View.VISIBLE
                picker.visibility = View.INVISIBLE
            }
            else -> {
                buttonBuy.visibility = View.INVISIBLE
                picker.visibility = View.VISIBLE
                value.text = newItem.inCartQuantity.toString()
            }
        }
    }

    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {

    }

    /**
     * Pausing first stops further decodes of the same code from firing duplicate lookups while
     * this one is pending.
     */
    override fun barcodeResult(result: BarcodeResult?) {
        if (result != null) {
            barcode = result.text
            scannerView.pause()
            scanViewModel.findItem(result.text)
        }
    }

    /**
     * Cross-fades the help text and the progress bar over the platform's short animation time.
     * Visibility changes only when the fade ends, so the fade stays visible. Each call replaces
     * the previous listener.
     */
    fun showProgress(active: Boolean) {
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)

        with(helpText) {
            this?.animate()
                ?.setDuration(shortAnimTime.toLong())
                ?.alpha((if (active) 0 else 1).toFloat())
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        helpText.visibility = if (active) View.GONE else View.VISIBLE
                    }
                })
        }

        with(progressBar) {
            this?.animate()
                ?.setDuration(shortAnimTime.toLong())
                ?.alpha((if (active) 1 else 0).toFloat())
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        progressBar.visibility =
                            if (active) View.VISIBLE else View.GONE
                    }
                })
        }
    }

    /**
     * All quantity emissions are debounced again here. Example: Buy followed by plus within 300 ms
     * delivers only the final state, quantity 2 with event CHANGE.
     */
    override fun quantityChange(): Flowable<Item> {
        return quantityChangeClick.debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits the scanned item when its out-of-stock report button is tapped.
     */
    override fun reportAdmission(): Flowable<Item> = reportAdmissionClick
}
