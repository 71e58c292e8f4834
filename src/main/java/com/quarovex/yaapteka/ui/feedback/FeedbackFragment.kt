/*
 * Collects a feedback message (subject, store, comment, optional photo and phone) and submits it
 * through FeedbackViewModel. A tap on the rate button validates the comment, then the phone. With
 * an account the message is sent at once. Without one, the phone is registered through
 * AuthViewModel; on success ConfirmCodeActivity opens for a result, and a confirmed code then
 * triggers the send. Observers set in onActivityCreated drive the progress state, both spinners,
 * the photo preview and phone prefill, while uuid travels with each send and is replaced only
 * after a successful one.
 */
package com.quarovex.yaapteka.ui.feedback

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.rxbinding3.view.clicks
import com.quarovex.yaapteka.analytics.AnEvent
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.glide.GlideApp
import com.quarovex.yaapteka.repository.permissons.PermissionResult
import com.quarovex.yaapteka.repository.permissons.SuspendPermission
import com.quarovex.yaapteka.rx.RxDialog
import com.quarovex.yaapteka.ui.auth.AuthFragment
import com.quarovex.yaapteka.ui.auth.AuthViewModel
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeActivity
import com.quarovex.yaapteka.ui.web.WebActivity
import com.quarovex.yaapteka.ui.widget.CustomEditText
import com.quarovex.yaapteka.util.ErrorResetWatcher
import com.quarovex.yaapteka.util.PhoneNumberWatcher
import com.quarovex.yaapteka.util.getDigits
import com.quarovex.yaapteka.util.hideKeyboard
import com.quarovex.yaapteka.util.setTextViewWordClickable
import com.quarovex.yaapteka.util.showErrorDialog
import com.quarovex.yaapteka.util.validate
import com.quarovex.yaapteka.util.validatePhone
import com.quarovex.yaapteka.valueobject.AuthResponse
import com.quarovex.yaapteka.valueobject.Client
import com.quarovex.yaapteka.valueobject.FeedbackSubject
import com.quarovex.yaapteka.valueobject.Resource
import com.quarovex.yaapteka.valueobject.Store
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.quarovex.yaapteka.R

/**
 * Acts as its own item listener for the theme spinner; the store spinner gets a separate anonymous
 * listener.
 */
class FeedbackFragment : BasePageInjectableFragment(), CoroutineScope, AdapterView.OnItemSelectedListener {

    private val viewModel: FeedbackViewModel by viewModels { viewModelFactory }

    private val authViewModel: AuthViewModel by viewModels { authVModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var authVModelFactory: ViewModelProvider.Factory

    private lateinit var subjectAdapter: SubjectsArrayAdapter

    private lateinit var storesAdapter: StoresArrayAdapter

    /**
     * Stays 0 until the theme spinner reports a selection, and is sent as is.
     */
    private var selectedSubjectId: Long = 0

    /**
     * Becomes -1 when the placeholder entry added in handleStores is selected.
     */
    private var selectedStoreId: Long = 0

    /**
     * Replaced in onCreate; it keeps this literal only when restored state lacks STATE_UUID,
     * because onCreate then returns before assigning.
     */
    private var uuid = "null"

    /**
     * Coroutines started with launch, as in onImageSourceChosen, run on the main thread, so they
     * may touch views and start activities.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    override fun getLayoutResId(): Int {
        return R.layout.fragment_feedback
    }

    override fun getTitle(context: Context, page: Int): CharSequence {
        return getString(R.string.title_feedback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<CustomEditText>(R.id.comment).addTextChangedListener(ErrorResetWatcher(view.findViewById<CustomEditText>(R.id.comment)))
        setTextViewWordClickable(view.findViewById(R.id.agreement), R.string.label_auth_agreement_clickable, View.OnClickListener(::onAgreementClick))
        // Clears the phone field's error mark on every edit, so a failed validatePhone highlight
        // disappears as soon as the user types.
        view.findViewById<TextView>(R.id.phone).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                view.findViewById<CustomEditText>(R.id.phone).setError(false)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })
        view.findViewById<CustomEditText>(R.id.phone).addTextChangedListener(PhoneNumberWatcher())
        // The 18-character cap counts every character in the field, including any the phone
        // watcher adds.
        view.findViewById<CustomEditText>(R.id.phone).filters = arrayOf(InputFilter.LengthFilter(18))
        // Setting the empty text again on first focus makes the attached text watchers run once;
        // the listener then removes itself, so this happens only the first time the empty field
        // gains focus.
        view.findViewById<CustomEditText>(R.id.phone).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus && view.findViewById<CustomEditText>(R.id.phone).text.toString().isEmpty()) {
                view.findViewById<CustomEditText>(R.id.phone).setText("")
                view.findViewById<CustomEditText>(R.id.phone).onFocusChangeListener = null
            }
        }
        view.findViewById<View>(R.id.addPhoto).clicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe {
                chooseImageSource()
            }
        view.findViewById<View>(R.id.delPhoto).clicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe {
                viewModel.deleteImage()
            }
        // Each click is mapped to the comment check and dropped if it fails. Only then is the
        // phone checked, so a bad comment is reported before the phone is examined.
        view.findViewById<AppCompatButton>(R.id.rate).clicks()
                .map(::validateComment)
                .filter { it }
                .map {
                    view.findViewById<CustomEditText>(R.id.phone).validatePhone()
                }
                .filter { it }
                .`as`(scopeHandler.autoDisposable())
                .subscribe {
                    // Signed-in users send straight away; others register first, and the send
                    // happens later in onActivityResult after the code is confirmed.
                    if (viewModel.hasAccount()) {
                        AnUtils.logEvent(AnEvent.EVENT_FEEDBACK_SEND)
                        sendFeedback()
                    } else {
                        activity?.hideKeyboard()
                        authViewModel.register(view.findViewById<CustomEditText>(R.id.phone).text.toString())
                    }
                }

        // Both spinners share the same item layout for closed and drop-down views; their contents
        // arrive later from the view model observers.
        subjectAdapter = SubjectsArrayAdapter(requireContext(), R.layout.category_spinner_item)
        subjectAdapter.setDropDownViewResource(R.layout.category_spinner_item)
        view.findViewById<Spinner>(R.id.themeSpinner).adapter = subjectAdapter
        view.findViewById<Spinner>(R.id.themeSpinner).onItemSelectedListener = this
        view.findViewById<Spinner>(R.id.themeSpinner).setSelection(-1)

        storesAdapter = StoresArrayAdapter(requireContext(), R.layout.category_spinner_item)
        storesAdapter.setDropDownViewResource(R.layout.category_spinner_item)
        view.findViewById<Spinner>(R.id.storeSpinner).adapter = storesAdapter
        // Reads the selected item from the adapter, relying on every entry being a Store, which
        // handleStores ensures.
        view.findViewById<Spinner>(R.id.storeSpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                selectedStoreId = (parent.selectedItem as Store).id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        view.findViewById<Spinner>(R.id.storeSpinner).setSelection(-1)
    }

    /**
     * Called after a successful send; deleteImage changes the image LiveData, whose observer then
     * hides the preview.
     */
    private fun clearViews() {
        view?.let { activity?.hideKeyboard(it) }
        requireView().findViewById<CustomEditText>(R.id.comment).setText("")
        requireView().findViewById<CustomEditText>(R.id.phone).setText("")
        viewModel.deleteImage()
        setAuthUI()
    }

    fun onAgreementClick(v: View) {
        requireView().findViewById<TextView>(R.id.agreement).context?.let { context -> WebActivity.start(context, 0) }
    }

    /**
     * Takes the click's Unit so it can be used as a method reference in the click stream's map.
     */
    fun validateComment(click: Unit) = requireView().findViewById<CustomEditText>(R.id.comment).validate()

    /**
     * The tapped row's index in R.array.items_add_photo goes to onImageSourceChosen as w.
     */
    private fun chooseImageSource() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
        builder.setItems(R.array.items_add_photo, ::onImageSourceChosen)
        builder.create().show()
    }

    /**
     * Index 0 means camera and needs the CAMERA permission first; a denied request silently does
     * nothing. Index 1 opens the gallery directly, and any other index only dismisses the dialog.
     */
    fun onImageSourceChosen(d: DialogInterface, w: Int) {
            launch {
                val activity = activity ?: return@launch
                when (w) {
                    0 -> {
                        val  suspendPermission = SuspendPermission(activity)
                        val result = suspendPermission.requestPermissionsAsync(arrayOf(Manifest.permission.CAMERA))
                        if (result is PermissionResult.Granted) {
                            getImage(w)
                        }
                    }
                    1 -> {
                        getImage(w)
                    }
                    else -> {
                        d.dismiss()
                        return@launch
                    }
                }
            }
    }

    /**
     * Builds the image intent for the chosen source and starts it for a result; an index other
     * than 0 or 1 returns without starting anything.
     */
    fun getImage(which: Int) {
        val intent: Intent
        val requestCode: Int
        when (which) {
            0 -> {
                intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The camera always writes to the same IMAGE_FILE name under the app's external
                // files directory, overwriting any earlier photo.
                val imageFile = File(activity?.getExternalFilesDir(null), IMAGE_FILE)
                // The file is handed to the camera app as a FileProvider content URI rather than a
                // raw file path.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, activity?.let { activity -> FileProvider.getUriForFile(activity, "com.quarovex.yaapteka.authority", imageFile) })
                // 512 * 1024 = 524288 bytes.
                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 512 * 1024)
                requestCode = REQUEST_CODE_CAMERA
            }
            1 -> {
                // Wrapped in a chooser so the user can pick among apps that handle ACTION_PICK for
                // image types.
                val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pickIntent.type = "image/*"
                intent = Intent.createChooser(pickIntent, getString(R.string.label_choose_file))
                requestCode = REQUEST_CODE_GALLERY
            }
            else -> {
                return
            }
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed; setAuthUI
     * runs here because it needs the inflated view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        authViewModel.response.observe(viewLifecycleOwner, Observer { handleAuthResource(it) })
        viewModel.feedbackResponse.observe(viewLifecycleOwner, Observer { handleFeedbackResponse(it) })
        viewModel.subjects.observe(viewLifecycleOwner, Observer { handleFeedbackSubjects(it) })
        viewModel.stores.observe(viewLifecycleOwner, Observer { handleStores(it) })
        viewModel.client.observe(viewLifecycleOwner, Observer { handleClientResource(it) })
        // A null file, or one no longer on disk, shows the add-photo state.
        viewModel.image.observe(viewLifecycleOwner, Observer {
            if (it != null && it.exists()) setImage(it) else setNoImage()
        })
        setAuthUI()
    }

    /**
     * Progress is shown while registering and hidden on both success and error.
     */
    private fun handleAuthResource(resource: Resource<AuthResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                showProgress(false)
                // The confirm screen opens only when the response carries both phone and session;
                // its result comes back with REQUEST_CONFIRM_CODE.
                if (resource.data?.phone != null && resource.data.session != null) {
                    ConfirmCodeActivity.startForResult(this, view!!.findViewById<CustomEditText>(R.id.phone).text.toString(), resource.data.phone, resource.data.session, resource.data.nextTry, AuthFragment.REQUEST_CONFIRM_CODE)
                }
            }
            Resource.Status.LOADING -> {
                showProgress(true)
            }
            Resource.Status.ERROR -> {
                showProgress(false)
                val activity = activity ?: return
                val error = resource.error ?: return
                // Retry registers again using whatever the phone field holds at that moment.
                error.showErrorDialog(activity) { authViewModel.register(view!!.findViewById<CustomEditText>(R.id.phone).text.toString()) }
            }
        }
    }

    /**
     * Fills the phone field from the loaded client; loading and error states leave it unchanged.
     */
    private fun handleClientResource(resource: Resource<Client>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                requireView().findViewById<CustomEditText>(R.id.phone).setText(resource.data?.phone)
            }
            else -> {
            }
        }
    }

    /**
     * On success a fresh uuid is generated, so the next message gets a new identifier, while an
     * error retry resends with the unchanged one.
     */
    private fun handleFeedbackResponse(resource: Resource<Unit>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                showProgress(false)
                uuid = UUID.randomUUID().toString()
                clearViews()
                // Navigation back happens only after the user closes the thank-you dialog.
                RxDialog.messageDialog(activity, R.string.button_ok, R.string.label_thanks_for_feedback, true)
                    .`as`(scopeHandler.autoDisposable())
                    .subscribe { backFragment() }
            }
            Resource.Status.LOADING -> {
                showProgress(true)
            }
            Resource.Status.ERROR -> {
                showProgress(false)
                val activity = activity ?: return
                val error = resource.error ?: return
                error.showErrorDialog(activity) { sendFeedback() }
            }
        }
    }

    private fun handleFeedbackSubjects(resource: Resource<List<FeedbackSubject>>) {
        // A resource without data, such as a loading state, leaves the current list untouched;
        // otherwise the list is replaced completely.
        val list = resource.data ?: return
        subjectAdapter.clear()
        subjectAdapter.addAll(list)
    }

    private fun handleStores(resource: Resource<List<Store>>) {
        val list = resource.data ?: return
        val arrayList = list.toMutableList()
        // Puts a placeholder entry with id -1 at position 0, so the store list always has a "not
        // tied to a pharmacy" choice first.
        arrayList.add(0, Store().apply {
            id = -1
            address = "Отзыв не связан с аптекой"
        })
        storesAdapter.clear()
        storesAdapter.addAll(arrayList)
    }

    private fun sendFeedback() {
        // A phone string with no digits is sent as null; for example, an empty field yields null.
        val phone = requireView().findViewById<CustomEditText>(R.id.phone).text.toString().let { if (it.getDigits().isNotEmpty()) it else null }
        val comment = requireView().findViewById<CustomEditText>(R.id.comment).text.toString()
        viewModel.sendFeedback(uuid, selectedSubjectId, selectedStoreId, comment, phone)
    }

    /**
     * With an account the phone, agreement and auth labels are hidden (GONE); without one they are
     * shown.
     */
    private fun setAuthUI() {
        val isLogin = viewModel.hasAccount()
        val visibility = if (isLogin) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.agreement).visibility = visibility
        requireView().findViewById<TextView>(R.id.authLabel).visibility = visibility
        requireView().findViewById<TextView>(R.id.authText).visibility = visibility
        requireView().findViewById<CustomEditText>(R.id.phone).visibility = visibility
    }

    /**
     * Only RESULT_OK results are acted on, but setAuthUI runs for every result, because a
     * confirmed code may have just created the account.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    REQUEST_CODE_CAMERA -> {
                        // Only the file name is passed; the camera wrote to that name in getImage.
                        viewModel.setImage(IMAGE_FILE)
                    }
                    REQUEST_CODE_GALLERY -> {
                        // The gallery result is a content URI, which may be null if the intent
                        // carries no data.
                        viewModel.setImage(data?.data)
                    }
                    AuthFragment.REQUEST_CONFIRM_CODE -> {
                        sendFeedback()
                    }
                }
            }
        }
        setAuthUI()
    }

    private fun setImage(imageFile: File) {
        requireView().findViewById<TextView>(R.id.addPhoto).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.delPhoto).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.imageView).visibility = View.VISIBLE
        // Glide's disk and memory caches are skipped because the camera reuses one file name; a
        // cached bitmap would otherwise show an earlier photo.
        context?.let { context ->
            GlideApp.with(context).load(imageFile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(requireView().findViewById<ImageView>(R.id.imageView))
        }
    }

    private fun setNoImage() {
        requireView().findViewById<TextView>(R.id.addPhoto).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.delPhoto).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.imageView).visibility = View.GONE
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the button's space in the layout while the progress
            // bar shows.
            requireView().findViewById<AppCompatButton>(R.id.rate).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(R.id.rate).visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasShadowAppBar(false)
        // A fresh uuid is made for a new fragment; after recreation the saved one is restored, so
        // a retry after rotation keeps the same identifier.
        uuid = if (savedInstanceState == null) {
            UUID.randomUUID().toString()
        } else {
            savedInstanceState.getString(STATE_UUID) ?: return
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_UUID, uuid)
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Casts the selection to FeedbackSubject, matching what handleFeedbackSubjects puts into
        // the adapter.
        selectedSubjectId = (parent.selectedItem as FeedbackSubject).id
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onResume() {
        super.onResume()
        AnUtils.logScreen("экран_Отзыв")
    }

    companion object {

        const val REQUEST_CODE_CAMERA = 1

        const val REQUEST_CODE_GALLERY = 2

        /**
         * Shared by getImage, which makes the camera write here, and onActivityResult, which hands
         * the name to the view model.
         */
        const val IMAGE_FILE = "feedback.jpg"

        /**
         * Bundle key under which onSaveInstanceState stores uuid and onCreate reads it back.
         */
        const val STATE_UUID = "uuid"

        fun newInstance(): FeedbackFragment = FeedbackFragment()
    }
}
