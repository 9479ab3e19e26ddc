/*
 * Fills a ViewPager2 with packaged media, addressed by resource URI, through FakeVideoAdapter. The
 * list is rebuilt and shuffled each time the view is created, so every visit shows the same
 * eighteen items in a new order. The adapter also receives the pager itself.
 */
package com.zaldario.chumvideocall;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveFragment extends Fragment {

    private ViewPager2 viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.singleitem,container,false);
        viewPager = view.findViewById(R.id.view_pager);

        // The callback only passes the scroll event to the base class, so page scrolling changes
        // nothing here.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });

        // raw video resources, referenced by resource id
        List<String> videoUris = new ArrayList<>();
        videoUris.add("android.resource://"+ getActivity().getPackageName()+"/2131755010");
        videoUris.add("android.resource://"+ getActivity().getPackageName()+"/2131755020");
        videoUris.add("android.resource://"+ getActivity().getPackageName()+"/2131755021");
        videoUris.add("android.resource://"+ getActivity().getPackageName()+"/2131755022");
        videoUris.add("android.resource://"+ getActivity().getPackageName()+"/2131755024");
        videoUris.add("android.resource://"+ getActivity().getPackageName()+"/2131755023");
        videoUris.add("android.resource://"+ getActivity().getPackageName()+"/2131755025");
        videoUris.add("android.resource://"+ getActivity().getPackageName()+"/2131755026");
        videoUris.add("android.resource://"+ getActivity().getPackageName()+"/2131755027");
        videoUris.add("android.resource://"+ getActivity().getPackageName()+"/2131755011");
        videoUris.add("android.resource://"+ getActivity().getPackageName()+"/2131755012");
        videoUris.add("android.resource://"+ getActivity().getPackageName()+"/2131755013");
        videoUris.add("android.resource://"+ getActivity().getPackageName()+"/2131755014");
        videoUris.add("android.resource://"+ getActivity().getPackageName()+"/2131755015");
        videoUris.add("android.resource://"+ getActivity().getPackageName()+"/2131755016");
        videoUris.add("android.resource://"+ getActivity().getPackageName()+"/2131755017");
        videoUris.add("android.resource://"+ getActivity().getPackageName()+"/2131755018");
        videoUris.add("android.resource://"+ getActivity().getPackageName()+"/2131755019");


        // Shuffled in place with a fresh random source, so eighteen items can come in any of 18!
        // orders.
        Collections.shuffle(videoUris);

        // The adapter gets the list after shuffling, so its position 0 is the shuffled first item.
        viewPager.setAdapter(new FakeVideoAdapter(getActivity(), videoUris,viewPager));
        return view;
    }
}
