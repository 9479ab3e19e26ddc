/*
 * Loads a list of contact profiles from the backend and shows it as a vertical list. A progress
 * dialog stays up from creation until the request either delivers a list or fails, and an empty
 * body is routed into the failure path. Each list that arrives is also appended to a static
 * collection shared by all instances.
 */
package com.zaldario.chumvideocall;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.simplearcloader.ArcConfiguration;
import com.leo.simplearcloader.SimpleArcDialog;
import com.leo.simplearcloader.SimpleArcLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class NearFragment extends Fragment {
    private RecyclerView recyclerView;
    private NearbyAdapter adapter;

    /**
     * Never cleared here, so it grows by one list per successful load for as long as the process
     * lives; three visits leave three lists.
     */
    public static List<List<ContactProfile>> loadedLists = new ArrayList<>();


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.call2_act, container, false);

        final SimpleArcDialog dialog = new SimpleArcDialog(getActivity());
        ArcConfiguration config1 = new ArcConfiguration(getActivity());
        // This first configuration is replaced a few lines later, so only the complete-arc style
        // and its text apply.
        dialog.setConfiguration(config1);
        ArcConfiguration config = new ArcConfiguration(getActivity());
        config.setLoaderStyle(SimpleArcLoader.STYLE.COMPLETE_ARC);
        config.setText("Please wait..");
        dialog.setConfiguration(config);
        dialog.show();

        recyclerView = view.findViewById(R.id.recy_id);

        ContactApi api = RetrofitClient.getClient().create(ContactApi.class);
        Call<List<ContactProfile>> call = api.fetchContacts("fetch_data");
        // enqueue returns at once. Retrofit on Android delivers both callbacks on the main thread,
        // so they can touch views directly.
        call.enqueue(new Callback<List<ContactProfile>>() {
            @Override
            public void onResponse(Call<List<ContactProfile>> call, Response<List<ContactProfile>> response) {
                // An error status comes with no list: it is a failure like any other.
                if (response.body() == null) {
                    // Calling onFailure directly reuses its dismiss-and-toast path.
                    onFailure(call, new HttpException(response));
                    return;
                }

                // Dismissed before the activity check so that the dialog closes even when nothing
                // will be drawn.
                dialog.dismiss();
                // A fragment left before the answer has no activity to show it in.
                if (getActivity() == null) {
                    return;
                }

                List<ContactProfile> contactList = response.body();
                displayList(contactList);
            }

            @Override
            public void onFailure(Call<List<ContactProfile>> call, Throwable t) {
                dialog.dismiss();
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "Something went wrong...Please try later!", Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }

    private void displayList(List<ContactProfile> contactList) {
        adapter = new NearbyAdapter(getActivity(), contactList);
        // The same list object goes to both the adapter and the static collection.
        loadedLists.add(contactList);


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
