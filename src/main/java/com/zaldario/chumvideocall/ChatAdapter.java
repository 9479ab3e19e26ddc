package com.zaldario.chumvideocall;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {

    private final String chatMode;
    int placeholderResId = 0;
    List<String> contactLines;
    DisplayMetrics metrics;
    ArrayList<String> items;

    public ChatAdapter(Context context, ArrayList<String> items, int placeholderResId, String savedFlag, String chatMode){
        this.items = items;
        this.placeholderResId = placeholderResId;
        this.chatMode = chatMode;
        metrics = context.getResources().getDisplayMetrics();

        if (this.chatMode.equals("2"))
            contactLines = new ArrayList<>(Arrays.asList(ChatScripts.movieLines));
         else
            contactLines = new ArrayList<>(Arrays.asList(ChatScripts.chatLinesPrimary));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if(viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.img1_act, parent, false);
            viewHolder = new ImageViewHolder(view);
        }
        else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sendsms, parent, false);
            viewHolder = new MessageViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder.getItemViewType() == 3){

        }else{
            MessageViewHolder messageHolder = (MessageViewHolder)holder;

            if(placeholderResId != 0)
                messageHolder.avatarView.setImageResource(placeholderResId);
            else
                messageHolder.avatarView.setImageResource(R.drawable.babysix);

            if(contactLines.contains(items.get(position))) {
                messageHolder.leftLayout.setVisibility(View.VISIBLE);
                messageHolder.rightLayout.setVisibility(View.GONE);
            } else{
                messageHolder.rightLayout.setVisibility(View.VISIBLE);
                messageHolder.leftLayout.setVisibility(View.GONE);
            }
            messageHolder.messageView2.setText(items.get(position));
            messageHolder.messageView1.setText(items.get(position));

        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 4)
            return 3;
        else
            return 0;
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView messageView1, messageView2;
        LinearLayout leftLayout, rightLayout;
        RoundedImageView avatarView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            messageView1 = itemView.findViewById(R.id.tv_msg1);
            messageView2 = itemView.findViewById(R.id.tv_msg2);
            avatarView = itemView.findViewById(R.id.img_user1);
            leftLayout = itemView.findViewById(R.id.layout_left);
            rightLayout = itemView.findViewById(R.id.layout_right);
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
