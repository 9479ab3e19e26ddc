package com.zaldario.chumvideocall;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.makeramen.roundedimageview.RoundedImageView;
import com.skyfishjy.library.RippleBackground;

import java.util.List;
import java.util.Random;

public class NearbyAdapter extends RecyclerView.Adapter<NearbyAdapter.NearbyViewHolder> {

    private Context context;
    private List<ContactProfile> contacts;
    private String subscriptionStatus;

    public NearbyAdapter(Context context, List<ContactProfile> contacts){
        this.context = context;
        this.contacts = contacts;
    }

    @NonNull
    @Override
    public NearbyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nearby_act, parent, false);
        return new NearbyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NearbyViewHolder holder, final int position) {

        if (position%2 == 0 || position%3 == 0) {
            holder.card.setVisibility(View.GONE);
            holder.card.setLayoutParams(new ViewGroup.LayoutParams(0,0));
        }else {
            // A recycled row may have been hidden for another position.
            holder.card.setVisibility(View.VISIBLE);
            holder.card.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.nicknameView.setText(contacts.get(position).getName());
            holder.ageView.setText(contacts.get(position).getAge());
            holder.descView.setText(contacts.get(position).getInterest());

            int randomDistance = new Random().nextInt(10)+30;
            holder.distanceView.setText(Integer.toString(randomDistance));

            RequestCreator rq = Picasso.with(context).load("https://assets.example/contacts/"+contacts.get(position).getImage());
            rq.placeholder(R.drawable.allgirlback);
            rq.into(holder.photoView);


            holder.hiButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.hiButton.setBackgroundResource(R.drawable.himsgsent);

                    Toast.makeText(context, "Invitation sent", Toast.LENGTH_SHORT).show();

                }
            });

            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, userinfodisplayact.class);
                    intent.putExtra("img", "https://assets.example/contacts/"+contacts.get(position).getImage());
                    intent.putExtra("name", contacts.get(position).getName());
                    intent.putExtra("city", "");
                    intent.putExtra("number", "");
                    intent.putExtra("age", contacts.get(position).getAge());
                    intent.putExtra("intrest", contacts.get(position).getInterest());
                    intent.putExtra("rating", contacts.get(position).getRatings());
                    intent.putExtra("matirial_status", contacts.get(position).getMaritalStatus());
                    intent.putExtra("status", contacts.get(position).getStatus());
                    context.startActivity(intent);
                }
            });

            holder.voiceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile2", 0);
                    subscriptionStatus = sharedPreferences.getString("staus", "No name defined");
                    if (subscriptionStatus.equals("true")){
                        context.startActivity(new Intent(context, randomcallact.class));
                    }else {
                        context.startActivity(new Intent(context, paisapaykaro.class));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    class NearbyViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        TextView nicknameView;
        private RoundedImageView photoView;
        private RippleBackground rippleView;
        private RelativeLayout card;
        private RelativeLayout voiceButton;
        private TextView ageView;
        private TextView descView;
        private ImageView hiButton;
        private TextView distanceView;

        NearbyViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            nicknameView = itemView.findViewById(R.id.tv_nearby_person_item_nickname);
            photoView = itemView.findViewById(R.id.iv_nearby_person_item_headphoto);
            rippleView = itemView.findViewById(R.id.rb_person_ripplr);
            card = itemView.findViewById(R.id.mailrl);
            voiceButton = itemView.findViewById(R.id.rv_nearby_person_item_voice);
            ageView = itemView.findViewById(R.id.age);
            descView = itemView.findViewById(R.id.tv_nearby_person_item_desc);
            hiButton = itemView.findViewById(R.id.iv_nearby_person_item_hi);
            distanceView = itemView.findViewById(R.id.tv_nearby_person_item_distance);
            rippleView.startRippleAnimation();
        }
    }
}
