/*
 * Builds the address form by adding ten items to a LazyListScope in a fixed order: the address
 * header, the house number and apartment fields, the tag list, the tag input and the save section,
 * with shared SlotsLambdaHolderSet content placed between them. The same MutableState objects
 * reach several items, so what the user types in a field or tag control is what SaveAddressSection
 * later reads. The selected and typed tag states are shared by AddressTagList, TagInputField and
 * SaveAddressSection.
 */
package app.cart.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address

class AddressFormLazyContent(
    private val onChangeAddress: () -> Unit,
    private val address: Address,
    private val houseNumberState: MutableState<String>,
    private val apartmentState: MutableState<String>,
    private val tags: ArrayList<Tag>,
    private val selectedTagState: MutableState<Tag?>,
    private val tagState: MutableState<Tag?>,
    private val onError: (String) -> Unit,
    private val options: List<Tag>,
    private val onSaveAddress: (Address) -> Unit
) : (LazyListScope) -> Unit {

    /**
     * No item is given a key, so each item is identified by its position. Inserting or reordering
     * items shifts which state a slot keeps across recompositions.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            AddressFormItems(
                onChangeAddress = onChangeAddress,
                address = address
            )
        }

        lazyListScope.item(content = SlotsLambdaHolderSet.primaryLambda)

        lazyListScope.item { HouseNumberField(houseNumberState) }

        lazyListScope.item { ApartmentField(apartmentState) }

        lazyListScope.item(content = SlotsLambdaHolderSet.secondaryLambda)

        lazyListScope.item(content = SlotsLambdaHolderSet.tertiaryLambda)

        lazyListScope.item {
            AddressTagList(
                tags = tags,
                selectedTagState = selectedTagState,
                tagState = tagState
            )
        }

        lazyListScope.item(content = SlotsLambdaHolderSet.quaternaryLambda)

        lazyListScope.item {
            TagInputField(
                selectedTagState = selectedTagState,
                tagState = tagState
            )
        }

        lazyListScope.item {
            SaveAddressSection(
                onError = onError,
                options = options,
                address = address,
                onSaveAddress = onSaveAddress,
                selectedTagState = selectedTagState,
                tagState = tagState,
                houseNumberState = houseNumberState,
                apartmentState = apartmentState
            )
        }
    }
}
