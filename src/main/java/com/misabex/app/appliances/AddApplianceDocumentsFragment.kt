/*
 * Collects purchase details and supporting documents for a new appliance and submits them as one
 * JSON request. Category, brand and sub-category arrive as fragment arguments, and the screen
 * stays inert if any is missing. Picking a purchase date enables the invoice upload button, and
 * the upload buttons open a document picker, asking for storage permission first below Android R.
 * Each chosen file is uploaded on its own, and the upload outcome comes back through the view
 * model's LiveData. Pressing Next builds the appliance JSON from the stored document URLs and the
 * date text, then enqueues the add call.
 */
package com.misabex.app.appliances

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import adapters.StarRatingAdapter

import com.google.gson.Gson
import com.google.gson.JsonObject

import com.misabex.app.model.ApiResult
import com.misabex.app.model.Brand
import com.misabex.app.model.Category
import com.misabex.app.model.SubCategory

import common.AddApplianceCallback
import base.BaseFragment
import common.DateSetListener
import common.FilePermissionCallback
import common.InvoicePermissionCallback
import common.UploadFileCallback
import common.WarrantyPermissionCallback
import common.WarrantyStatusSelectedListener

import databinding.FragmentAddApplianceDocumentsBinding
import app.callbacks2.ListenerDispatcher
import app.callbacks.CallbackHandler
import listeners.DateSelectedListener
import logging.AppLogger
import utils.PermissionHelper
import utils.FileUtils
import app.ui.UiUtils

import `in`.misabex.app.R

import java.io.File
import java.util.Calendar

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Handles clicks itself through View.OnClickListener, and onClick tells its four clickable views
 * apart by view id.
 */
class AddApplianceDocumentsFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * Request codes for the document picker; onActivityResult and handleFileResult use them to
         * tell which upload slot a returned file belongs to.
         */
        internal const val REQ_CODE_FILE_PICKER_INVOICES = 3742393

        internal const val REQ_CODE_FILE_PICKER_WARRANTY = 3742394

        @JvmField
        val STORAGE_PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        private const val ARG_CATEGORY = "category"

        private const val ARG_BRAND = "brand"

        private const val ARG_SUB_CATEGORY = "subCategory"

        /**
         * Tags stored in currentUploadTarget, so an upload in flight can be matched to the invoice
         * or the warranty document.
         */
        private const val UPLOAD_TARGET_INVOICE = "currentUploadingInvoiceFile"

        private const val UPLOAD_TARGET_WARRANTY = "currentUploadingWarrantyFile"

        /**
         * A result code checked in onActivityResult only when the result is not a successful
         * picker result; its message is read from the KEY_ERROR extra.
         */
        private const val RESULT_FAILURE = 64

        private const val KEY_ERROR = "extra.error"

        /**
         * Lets code that holds only the fragment enable or disable the warranty upload button; it
         * reads binding, so it must not run before onCreateView.
         */
        @JvmStatic
        fun setWarrantyButtonState(fragment: AddApplianceDocumentsFragment, enabled: Boolean) {
            fragment.setUploadButtonState(
                fragment.binding.uploadWarrantyCardButtonLayout,
                fragment.binding.warrantyButtonText,
                enabled
            )
        }
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAddApplianceDocumentsBinding

    /**
     * Filled from the arguments in onCreate and may stay null; onViewCreated refuses to wire the
     * screen when category, brand or sub-category is null.
     */
    var category: Category? = null

    var brand: Brand? = null

    var subCategory: SubCategory? = null

    /**
     * Set by the date listener in day-month-year order joined by hyphens; the Next handler reads
     * the edit text rather than this field.
     */
    var purchaseDate = ""

    @JvmField
    var currentUploadTarget = ""

    @JvmField
    var currentFilePath: String = ""

    @JvmField
    var invoiceImageUrl: String = ""

    @JvmField
    var warrantyImageUrl: String = ""

    val viewModel: AppliancesViewModel by viewModels()

    /**
     * Toggles a button between its active and inactive look and writes the tag that onClick checks
     * before it opens a picker. With no attached context it returns before touching the view.
     */
    fun setUploadButtonState(uploadButton: LinearLayout, textView: TextView, enabled: Boolean) {
        val context = context ?: return
        if (enabled) {
            // The literal "enabled" must match the checks in onClick; any other tag, including the
            // empty one set below, leaves a click on the button doing nothing.
            uploadButton.tag = "enabled"
            uploadButton.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_button_primary
                )
            )
            textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        } else {
            uploadButton.tag = ""
            uploadButton.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_button_light_grey_inactive_round
                )
            )
            textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
        }

        try {
            // Index 2 of compoundDrawables is the right-hand drawable; it is tinted with SRC_IN so
            // the icon takes the same white or black as the text.
            val drawable = textView.compoundDrawables[2]
            val colorFilter = if (enabled) {
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.white
                    ), PorterDuff.Mode.SRC_IN
                )
            } else {
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.black
                    ), PorterDuff.Mode.SRC_IN
                )
            }
            drawable.setColorFilter(colorFilter)
        } catch (e: Exception) {
            // the end drawable may be missing
        }
    }

    /**
     * Starts a multipart upload of one file; a null file, for example when FileUtils.getFile could
     * not resolve the Uri, only shows a toast.
     */
    fun uploadSelectedFile(file: File?, tag: String) {
        if (file == null) {
            UiUtils.showToast(this, "Failed to upload file!")
            return
        }

        // Both document slots share one docsUploadResult, so the target is recorded before the
        // request goes out and shows which slot the response is for.
        currentUploadTarget = tag
        // The form field is named "file", and passing null to asRequestBody sends the body with no
        // content type.
        val part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            file.asRequestBody(null)
        )
        val viewModel = viewModel
        // postValue is asynchronous, so observers see Loading on a later main-thread pass, not at
        // once.
        viewModel.docsUploadResult.postValue(ApiResult.Loading)
        viewModel.apiService.uploadDocuments(
            part,
            "appliance"
        ).enqueue(
            UploadFileCallback(viewModel)
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Because && binds tighter than ||, this holds only for RESULT_OK paired with either
        // picker request code; for example, RESULT_OK with REQ_CODE_FILE_PICKER_WARRANTY enters,
        // and any other result code falls through to the failure check.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_FILE_PICKER_INVOICES ||
            resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_FILE_PICKER_WARRANTY
        ) {
            val fileUri = data?.data
            // A missing Uri or one without a path skips to the default-error toast below.
            if (fileUri != null && !fileUri.path.isNullOrEmpty()) {
                val filePath = fileUri.path
                if (filePath.isNullOrEmpty()) {
                    context?.let {
                        UiUtils.showToast(it, R.string.error_message_default)
                    }
                    return
                }

                AppLogger.log("FilePath : $filePath")
                // the mime type of the picked item is read but not used
                data?.clipData?.description?.getMimeType(0)

                // From Android R on, the file is handled at once; on older versions
                // WRITE_EXTERNAL_STORAGE is requested and the Uri and request code go to
                // FilePermissionCallback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    handleFileResult(fileUri, requestCode)
                    return
                }
                PermissionHelper.request(
                    requireActivity(),
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    FilePermissionCallback(this, fileUri, requestCode)
                )
                return
            }
            context?.let {
                UiUtils.showToast(it, R.string.error_message_default)
            }
            return
        }
        if (resultCode == RESULT_FAILURE) {
            context?.let {
                UiUtils.showToast(
                    it,
                    data?.getStringExtra(
                        KEY_ERROR
                    )
                        ?: "Unknown Error!"
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read once at creation; a missing bundle or key leaves the matching field
        // null.
        arguments?.let {
            category = it.getParcelable(ARG_CATEGORY)

            brand = it.getParcelable(ARG_BRAND)

            subCategory = it.getParcelable(ARG_SUB_CATEGORY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without a parent, and its root is returned as the fragment's view.
        binding = FragmentAddApplianceDocumentsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Nested id checks form a four-way dispatch: date field, invoice button, warranty button,
     * Next. A null view or any other id returns without action.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == null || id != binding.purchaseDateEditText.id) {
            if (id == null || id != binding.purchaseInvoiceButtonLayout.id) {
                if (id == null || id != binding.uploadWarrantyCardButtonLayout.id) {
                    if (id == null || id != binding.nextButton.id) {
                        return
                    }

                    val user = UiUtils.currentUser
                    val category = category
                    val subCategory = subCategory
                    val brand = brand
                    val purchaseDateEditText = binding.purchaseDateEditText.text.toString()
                    // The date text is the only field validated here; the document URLs and
                    // selections are sent whatever they hold.
                    if (purchaseDateEditText.isEmpty()) {
                        binding.purchaseDateEditText.error = "Purchase date is invalid!"
                        binding.purchaseDateEditText.requestFocus()
                    } else {
                        val viewModel = viewModel
                        val invoiceUrl = invoiceImageUrl
                        val warrantyUrl = warrantyImageUrl
                        // Set synchronously with value, unlike the upload path's postValue, so
                        // observers see Loading before the request is enqueued.
                        viewModel.addApplianceResult.value = ApiResult.Loading
                        val data = JsonObject()
                        data.add(
                            "user",
                            Gson().toJsonTree(user)
                        )
                        data.add(
                            "brand",
                            Gson().toJsonTree(brand)
                        )
                        data.add(
                            "category",
                            Gson().toJsonTree(category)
                        )
                        data.add(
                            "subCategory",
                            Gson().toJsonTree(subCategory)
                        )
                        data.addProperty(
                            "purchasedDate",
                            purchaseDateEditText
                        )
                        // Model and serial numbers are always sent as empty strings from this
                        // screen.
                        data.addProperty(
                            "modelNo",
                            ""
                        )
                        data.addProperty(
                            "serialNo",
                            ""
                        )
                        data.addProperty(
                            "warrantyCard",
                            warrantyUrl
                        )
                        data.addProperty(
                            "invoice",
                            invoiceUrl
                        )

                        viewModel.customerApiService.addAppliance(data)
                            .enqueue(AddApplianceCallback(viewModel))
                    }
                } else {
                    // A click while the button's tag is not "enabled" is ignored, so the warranty
                    // picker opens only after setUploadButtonState has activated it.
                    if (binding.uploadWarrantyCardButtonLayout.tag == "enabled") {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            openFilePicker(REQ_CODE_FILE_PICKER_WARRANTY)
                        } else {
                            PermissionHelper.request(
                                requireActivity(),
                                STORAGE_PERMISSIONS,
                                WarrantyPermissionCallback(this)
                            )
                        }
                    }
                }
            } else {
                // The invoice button starts inactive in effect and becomes active only after a
                // date is chosen, when the date listener enables it.
                if (binding.purchaseInvoiceButtonLayout.tag == "enabled") {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        openFilePicker(REQ_CODE_FILE_PICKER_INVOICES)
                    } else {
                        PermissionHelper.request(
                            requireActivity(),
                            STORAGE_PERMISSIONS,
                            InvoicePermissionCallback(
                                this
                            )
                        )
                    }
                }
            }
        } else {
            // Choosing a date fills the field, stores purchaseDate and enables the invoice upload
            // button, so no invoice can be picked before a date exists.
            val listener = object : DateSelectedListener {
                override fun onDateSelected(selectedDay: String, selectedMonth: String, selectedYear: String) {
                    purchaseDate = "$selectedDay-$selectedMonth-$selectedYear"
                    binding.purchaseDateEditText.setText(purchaseDate)
                    setUploadButtonState(
                        binding.purchaseInvoiceButtonLayout,
                        binding.invoiceButtonText,
                        true
                    )
                }
            }
            val context = context
            if (context != null) {
                val instance = Calendar.getInstance()
                // Reads today's year, zero-based month and day of month (Calendar fields 1, 2 and
                // 5), which is the form DatePickerDialog expects for its starting date.
                val year = instance.get(1)
                val month = instance.get(2)
                val day = instance.get(5)

                DatePickerDialog(
                    context,
                    DateSetListener(listener),
                    year, month, day
                ).apply {
                    // Caps the picker at the current time, so purchase dates cannot be in the
                    // future.
                    datePicker.maxDate = System.currentTimeMillis()
                    show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(binding.root, getString(R.string.add_details))
        // Marks step 0 of the two-step progress indicator.
        updateTwoStepProgress(binding.addDetailsProgress.root, 0)

        // If any argument is missing, a toast names the first missing one, and no click listeners
        // or observers are attached, so the screen does nothing.
        if (category == null) {
            UiUtils.showToast(this, R.string.error_message_invalid_category_selected)
        } else if (brand == null) {
            UiUtils.showToast(this, R.string.error_message_invalid_brand_selected)
        } else if (subCategory == null) {
            UiUtils.showToast(this, R.string.error_message_invalid_sub_category_selected)
        } else {
            binding.nextButton.setOnClickListener(this)
            binding.purchaseDateEditText.setOnClickListener(this)
            binding.purchaseInvoiceButtonLayout.setOnClickListener(this)
            binding.uploadWarrantyCardButtonLayout.setOnClickListener(this)

            // The same status array backs both the spinner adapter and the selection listener, so
            // positions line up between them.
            val warrantyStatuses = resources.getStringArray(
                R.array.spinner_entries_warranty_status
            )
            context?.let {
                val spinnerAdapter: ArrayAdapter<String> = StarRatingAdapter(
                    it,
                    warrantyStatuses
                )
                spinnerAdapter.setDropDownViewResource(
                    android.R.layout
                        .simple_spinner_dropdown_item
                )
                binding.warrantyStatusSpinner.adapter = spinnerAdapter
            }

            binding.warrantyStatusSpinner.onItemSelectedListener = WarrantyStatusSelectedListener(
                warrantyStatuses,
                this
            )

            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
            // even though the view model lives longer.
            viewModel.addApplianceResult.observe(viewLifecycleOwner, ListenerDispatcher(this, 8))

            viewModel.docsUploadResult.observe(viewLifecycleOwner, CallbackHandler(this, 10))
        }
    }

    /**
     * Resolves the picked Uri and starts the upload for the slot named by the request code; a code
     * matching neither picker does nothing.
     */
    fun handleFileResult(fileUri: Uri, code: Int) {
        try {
            // Any exception here or in the branches below, such as a path that cannot be resolved,
            // shows one "Failed to select file!" toast.
            val path = FileUtils.getPath(
                requireActivity(), fileUri
            )
            when (code) {
                REQ_CODE_FILE_PICKER_INVOICES -> {
                    // The two branches differ only in which button text shows the uploading label
                    // and which target tag is passed on.
                    currentFilePath = path
                    binding.invoiceButtonText.setText(
                        getString(R.string.uploading)
                    )
                    uploadSelectedFile(
                        FileUtils.getFile(
                            context,
                            fileUri
                        ),
                        UPLOAD_TARGET_INVOICE
                    )
                }

                REQ_CODE_FILE_PICKER_WARRANTY -> {
                    currentFilePath = path
                    binding.warrantyButtonText.setText(
                        getString(R.string.uploading)
                    )
                    uploadSelectedFile(
                        FileUtils.getFile(
                            context,
                            fileUri
                        ),
                        UPLOAD_TARGET_WARRANTY
                    )
                }
            }
        } catch (e: Exception) {
            UiUtils.showToast(this, "Failed to select file!")
        }
    }

    /**
     * Opens the system document picker for openable items, and the result returns through
     * onActivityResult with the given request code.
     */
    fun openFilePicker(requestCode: Int) {
        // Intent: allow all images and PDFs via MIME array
        val mimeTypes = arrayOf("image/*", "application/pdf")
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // A single type is required by ACTION_OPEN_DOCUMENT, and EXTRA_MIME_TYPES then widens
            // the set past it.
            type = "application/pdf"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)  // allows image+PDF
        }
        startActivityForResult(intent, requestCode)
    }
}
