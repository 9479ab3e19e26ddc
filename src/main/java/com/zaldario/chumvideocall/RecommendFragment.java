/*
 * Loads contact profiles from the backend and shows them in a two-column grid. A progress dialog
 * covers the request, and an empty body goes down the failure path. Each list that arrives is
 * appended to a static collection shared by every instance before the adapter is built.
 */
package com.zaldario.chumvideocall;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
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

public class RecommendFragment extends Fragment {

    RecyclerView recyclerView;
    /**
     * Never cleared here; each successful load adds one entry, so after two visits
     * allResults.size() is 2.
     */
    public static List<List<ContactProfile>> allResults = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.call1_act, container, false);

        recyclerView = view.findViewById(R.id.recy_id);

        final SimpleArcDialog dialog = new SimpleArcDialog(getActivity());
        ArcConfiguration dialogConfig = new ArcConfiguration(getActivity());
        dialog.setConfiguration(dialogConfig);
        // The first configuration set above is replaced here, so only this style and text are
        // shown.
        dialogConfig = new ArcConfiguration(getActivity());
        dialogConfig.setLoaderStyle(SimpleArcLoader.STYLE.COMPLETE_ARC);
        dialogConfig.setText("Please wait..");
        dialog.setConfiguration(dialogConfig);
        dialog.show();

        RetrofitClient.getClient().create(ContactApi.class).fetchContacts("fetch_data")
                .enqueue(new Callback<List<ContactProfile>>() {
                    @Override
                    public void onResponse(Call<List<ContactProfile>> call, Response<List<ContactProfile>> response) {
                        // An error status comes with no list: it is a failure like any other.
                        if (response.body() == null) {
                            // onFailure is called directly so that an error status gets the same
                            // dismiss-and-toast handling as a network failure.
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        // Dismissed before the activity check so that the dialog closes even when
                        // the fragment has gone.
                        dialog.dismiss();
                        // A fragment left before the answer has no activity to show it in.
                        if (getActivity() == null) {
                            return;
                        }
                        allResults.add(response.body());
                        // response.body() is read twice, and both calls return the same parsed
                        // list.
                        ContactAdapter adapter = new ContactAdapter(getActivity(), response.body());
                        // Two columns: seven profiles fill rows of 2, 2, 2 and 1.
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
                        recyclerView.setAdapter(adapter);

                    }

                    @Override
                    public void onFailure(Call<List<ContactProfile>> call, Throwable t) {
                        dialog.dismiss();
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "Something went wrong, Please try later!", Toast.LENGTH_SHORT).show();
                    }
                });

        return view;
    }
}
