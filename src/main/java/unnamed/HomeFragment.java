/*
 * Inflates the banner-and-list layout and builds a HomePage over it. The HomePage constructor
 * starts the banner and goods requests, so loading begins as soon as the view is created.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The home tab: the banner and goods list of HomePage.
 */
public class HomeFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        BannerRecyclerBinding binding = BannerRecyclerBinding.inflate(inflater, container, false);
        binding.setViewModel(new HomePage(binding));
        return binding.getRoot();
    }
}
