package app.cart.ui;

import Np.a_2;
import Np.k_2;

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SmartPackageVendorsDto;

import yp.D_2;

/**
 * Passes the item's id to onSelect when clicked.
 */
public final class ItemIdClickAction implements a_2 {
    public final k_2 onSelect;
    public final SmartPackageVendorsDto.Data.SmartPackageItem item;

    public ItemIdClickAction(k_2 valueCallback, SmartPackageVendorsDto.Data.SmartPackageItem smartPackageItem) {
        this.onSelect = valueCallback;
        this.item = smartPackageItem;
    }

    @Override
    public final Object invoke() {
        String id2 = this.item.getId();
        // A null id is sent as an empty string, so the callback never sees null. It also cannot
        // tell a missing id from an empty one.
        if (id2 == null) {
            id2 = "";
        }
        this.onSelect.invoke(id2);
        return D_2.a;
    }
}
