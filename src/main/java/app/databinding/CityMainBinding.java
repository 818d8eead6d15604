package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/city_main.xml (the city search: search bar, back action and the list container), written
 * out because this build runs no view-binding generator. Its included views have the same ids as doctor_main's.
 */
public final class CityMainBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final DoctorMainBinding.ActionViews action;
    public final DoctorMainBinding.SearchBarViews searchBar;

    private CityMainBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.action = new DoctorMainBinding.ActionViews(rootView.findViewById(R.id.action));
        this.searchBar = new DoctorMainBinding.SearchBarViews(rootView.findViewById(R.id.searchBar));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return new CityMainBinding(inflater.inflate(R.layout.city_main, null, false));
    }
}
