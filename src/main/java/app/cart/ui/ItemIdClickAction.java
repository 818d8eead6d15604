/*
 * Click callback that hands the item's id to a selection callback.
 */
package app.cart.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SmartPackageVendorsDto;

import kotlin.Unit;

public final class ItemIdClickAction implements Function0 {
    public final Function1 onSelect;
    public final SmartPackageVendorsDto.Data.SmartPackageItem item;

    public ItemIdClickAction(Function1 valueCallback, SmartPackageVendorsDto.Data.SmartPackageItem smartPackageItem) {
        this.onSelect = valueCallback;
        this.item = smartPackageItem;
    }

    @Override
    public final Object invoke() {
        String id2 = this.item.getId();
        // A missing id is sent as an empty string, so onSelect never receives null; the item
        // itself must be non-null for getId to be called.
        if (id2 == null) {
            id2 = "";
        }
        this.onSelect.invoke(id2);
        return Unit.INSTANCE;
    }
}
