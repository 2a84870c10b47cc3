/*
 * Validates the order form, builds a JSON order, stores it on the fragment and sends it without
 * waiting for the reply. The fragment supplies the user's selections and keeps the built payload.
 * The view model supplies the address, schedule, price and payment mode, owns the result state and
 * the API service, and is handed to PlaceOrderCallback. The wrapper class lets Java launch
 * addToCart as a coroutine block.
 */
package app.ui.support

import app.ui.UiUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.misabex.app.model.ApiResult
import com.misabex.app.model.SubIssue
import com.misabex.app.ui.fragment.OrderSummaryFragment
import kotlinx.coroutines.delay
import timber.log.Timber
import app.callbacks3.PlaceOrderCallback
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun addToCart(f: OrderSummaryFragment) {
    delay(100L)
    // If validation fails, the call ends with nothing sent and no state changed.
    if (f.validateOrderInput()) {
        val currentUser = UiUtils.currentUser
        val address = f.viewModel.address.value
        val selectedCategory = f.selectedCategory
        val selectedSubCategory = f.selectedSubCategory
        val selectedBrand = f.selectedBrand
        val selectedIssue = f.selectedIssue
        val scheduledTime = f.viewModel.getScheduledTime()
        val summary = f.viewModel.priceSummary.value
        // A missing price summary sends a price of 0.0.
        val netAmount = summary?.netAmount ?: 0.0
        val additionalInstructions = f.additionalInstructions
        val productWarrantyStatus = f.productWarrantyStatus
        val productPurchaseDate = f.productPurchaseDate
        val productSerialNumber = f.productSerialNumber
        val paymentMethodName = f.viewModel.getPaymentMethodName(f.viewModel.paymentMethod)
        val quantityMap = f.viewModel.subIssueQuantities.value
        val payload = JsonObject()
        payload.add("user", Gson().toJsonTree(currentUser))
        payload.add("address", Gson().toJsonTree(address))
        payload.add("category", Gson().toJsonTree(selectedCategory))
        payload.add("subCategory", Gson().toJsonTree(selectedSubCategory))
        payload.add("brand", Gson().toJsonTree(selectedBrand))
        val gson = Gson()
        val keys: Collection<SubIssue> = quantityMap?.keys ?: emptySet()
        // Overwrites the selected issue's sub-issues with the map's keys, so the order says which
        // sub-issues were chosen but not their counts. A null map yields an empty list.
        selectedIssue.subIssue = ArrayList(keys)
        payload.add("package", gson.toJsonTree(selectedIssue))
        payload.addProperty("serviceDateTime", scheduledTime)
        payload.addProperty("servicePrice", netAmount)
        payload.addProperty("serviceComment", additionalInstructions)
        payload.addProperty("source", 1)
        payload.addProperty("paymentMode", paymentMethodName)
        payload.addProperty("paymentMode", paymentMethodName)
        val warranty = JsonObject()
        warranty.addProperty("dateOfPurchase", productPurchaseDate)
        warranty.addProperty("modelNumber", productSerialNumber)
        // The warranty block is always built but is attached only when the warranty flag is set.
        if (productWarrantyStatus) {
            payload.add("warranty", warranty)
        }
        f.addToCartPayload = payload
        val orderViewModel = f.viewModel
        val addToCartPayloadValue = f.addToCartPayload
        // Loading is published before the request is enqueued, so observers see it before any
        // callback result.
        orderViewModel.placeOrderResult.value = ApiResult.Loading
        Timber.d("AddToCart Payload : $addToCartPayloadValue")
        orderViewModel.customerApiService.placeOrder(addToCartPayloadValue)
            .enqueue(PlaceOrderCallback(orderViewModel))
    }
}

/** Coroutine block for launch from Java; callers pass null for completion, which is not used. */
class OrderSummaryAddToCartContinuation(private val fragment: OrderSummaryFragment, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addToCart(fragment)
}
