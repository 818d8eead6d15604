/*
 * Renders one row of the place-search lazy list. The row reads its entry from the shared list at
 * the index the lazy list supplies. Each branch is wrapped in its own replace group, so a row that
 * switches kind does not reuse the other branch's slots.
 */
package ui.location

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import components.AddressSection
import components.ButtonScope
import androidx.compose.runtime.Composable

/**
 * Draws the row at index. Kind 0 casts the entry to ButtonScope and other kinds cast it to
 * Address, so a mismatched entry throws ClassCastException.
 */
class SearchAddressItemContent(
    private val addresses: List<Any?>,
    private val activity: SearchPlaceActivity,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Override
    public override operator fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Records which inputs changed so an unchanged item can be skipped
        var dirty = changed;
        if ((changed and 6) == 0) {
            // When the caller leaves the scope bits unset, 4 marks the scope as changed and 2 as
            // unchanged.
            dirty = changed or (if (composer.changed(itemScope)) 4 else 2);
        }
        if ((changed and 0x30) == 0) {
            // In the same way, 32 marks a new index and 16 an unchanged one.
            dirty = dirty or (if (composer.changed(index)) 32 else 16);
        }
        // Skipping needs the masked bits to equal 146, which is 128 + 16 + 2. With changed 0,
        // unchanged inputs give only 18, so such a call never skips.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd();
            return;
        }
        if (kind == 0) {
            val item = addresses.get(index) as ButtonScope;
            composer.startReplaceGroup(1986360559);
            (@Composable { activity.SelectLocationButton(item) } as (Composer, Int) -> Unit)(composer, 64);
            composer.endReplaceGroup();
        } else {
            val address = addresses.get(index) as Address;
            composer.startReplaceGroup(943288275);
            (@Composable { AddressSection(
                address,
                { activity.openCart(addressId = address.id) }
            ) } as (Composer, Int) -> Unit)(composer, 0);
            composer.endReplaceGroup();
        }
    }
}
