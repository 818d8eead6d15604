/*
 * Flow collector for the search place activity, chosen by id: id 0 reacts to LocationState values
 * and any other id to AddressState values. A reported location is sent on for reverse geocoding,
 * and a resolved address with a pin either opens the cart flow or hands its coordinates to
 * LocationChooserActivity. Loading, idle, error and denied states are ignored, and a state of any
 * other subtype throws ErrorCodeException. emit never suspends and returns Unit.
 */
package ui.location;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address;
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationChooserActivity;
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity;
import app.callbacks.ErrorCodeException;
import app.checkout2.AddressAvailable;
import app.checkout2.AddressError;
import app.checkout2.AddressLoading;
import app.checkout2.AddressState;
import app.checkout2.LocationAvailable;
import app.checkout2.LocationDenied;
import app.checkout2.LocationError;
import app.checkout2.LocationIdle;
import app.checkout2.LocationState;
import app.search.LocationViewModel;
import app.search.SearchViewModel;

public final class SearchPlaceFlowCollector implements kr.i_2
{
    public final int id;
    public final SearchPlaceActivity activity;

    public SearchPlaceFlowCollector(final SearchPlaceActivity activity, final int id)
    {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public Object emit(Object obj, kotlin.coroutines.Continuation continuation2)
    {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SearchPlaceActivity searchPlaceActivity = this.activity;
        switch (this.id)
        {
            case 0:
                LocationState locationState = (LocationState) obj;
                int i = SearchPlaceActivity.ZERO_INDEX;
                // Calling getClass() makes a null activity throw NullPointerException before the
                // state is examined.
                searchPlaceActivity.getClass();
                if (locationState instanceof LocationAvailable)
                {
                    LocationViewModel viewModel = searchPlaceActivity.getPlacesViewModel();
                    LatLng location = ((LocationAvailable) locationState).location;
                    // Reverse geocoding goes through the activity's places view model, using the
                    // latitude and longitude of the reported LatLng.
                    viewModel.reverseGeocode(location.latitude, location.longitude);
                }
                else if (!(locationState instanceof LocationIdle) && !(locationState instanceof LocationError) && !(locationState instanceof LocationDenied))
                {
                    throw new ErrorCodeException(26, '\0');
                }

                break;
            default:
                AddressState addressState = (AddressState) obj;
                int i2 = SearchPlaceActivity.ZERO_INDEX;
                searchPlaceActivity.getClass();
                if (addressState instanceof AddressAvailable)
                {
                    AddressAvailable addressAvailable = (AddressAvailable) addressState;
                    String pin = addressAvailable.address.getPin();
                    // A null or empty pin does not navigate; instead it sets the search view
                    // model's isLoading to true.
                    if (pin != null && pin.length() != 0)
                    {
                        // A missing from_cart extra counts as true, so the cart route is taken by
                        // default.
                        boolean fromCart = searchPlaceActivity.getIntent().getBooleanExtra("from_cart", true);
                        Address address = addressAvailable.address;
                        if (fromCart)
                        {
                            SearchPlaceActivity.navigateToCart$default(searchPlaceActivity, address, null, 2);
                        }
                        else
                        {
                            Double latitude = address.getLatitude();
                            Double longitude;
                            // A null latitude or longitude becomes 0.0, so an address without
                            // coordinates passes (0.0, 0.0).
                            LatLng latLng = new LatLng(latitude != null
                                    ? latitude.doubleValue()
                                    : 0.0, (longitude = address.getLongitude()) != null
                                    ? longitude.doubleValue()
                                    : 0.0);

                            // The new activity receives the original params extra and the LatLng
                            // under LOCATION; this activity then finishes.
                            Intent intent = new Intent(searchPlaceActivity, LocationChooserActivity.class);
                            intent.setFlags(603979776);
                            intent.putExtra("params", searchPlaceActivity.getIntent().getStringExtra("params"));
                            intent.putExtra("LOCATION", latLng);
                            searchPlaceActivity.startActivity(intent);
                            searchPlaceActivity.finish();
                        }
                    }
                    else
                    {
                        SearchViewModel viewModel2 = searchPlaceActivity.getSearchViewModel();
                        viewModel2.isLoading.setValue(Boolean.TRUE);
                    }
                }
                else if (!(addressState instanceof AddressLoading) && !(addressState instanceof AddressError))
                {
                    throw new ErrorCodeException(26, '\0');
                }
                break;
        }

        return unit;
    }
}
