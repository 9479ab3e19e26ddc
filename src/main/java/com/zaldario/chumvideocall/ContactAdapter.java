package com.zaldario.chumvideocall;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.UserViewHolder> {

    private List<ContactProfile> contacts;
    Context context;

    public ContactAdapter(Context context, List<ContactProfile> contacts){
        this.context = context;
        this.contacts = contacts;
        Collections.shuffle(contacts);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, final int position) {
        Glide.with(context).load("https://assets.example/contacts/"+contacts.get(position).getImage()).override(1080, 600)
                .placeholder(R.drawable.splaceholder).into(holder.imageView);

        holder.nameView.setText(""+contacts.get(position).getName());
        holder.ageView.setText(contacts.get(position).getAge());
        if(!contacts.get(position).getName().contains("a")){
            holder.onlineBadge.setVisibility(View.GONE);
        } else {
            holder.onlineBadge.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.allinfo_ada, parent, false);
        v.setMinimumHeight(parent.getMeasuredHeight()/2);
        return new UserViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    class UserViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;
        RelativeLayout onlineBadge;
        TextView nameView;
        private TextView ageView;

        public UserViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_id);
            onlineBadge = itemView.findViewById(R.id.onlinerl);
            nameView = itemView.findViewById(R.id.nameofuser);
            ageView = itemView.findViewById(R.id.age);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

}
