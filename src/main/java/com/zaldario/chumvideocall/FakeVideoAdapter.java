package com.zaldario.chumvideocall;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;
import java.util.Random;

public class FakeVideoAdapter extends RecyclerView.Adapter<FakeVideoAdapter.VideoViewHolder> {
    Context context;
    private Uri currentUri;
    private List<String> videoUris;
    private LayoutInflater inflater;
    private String status;

    FakeVideoAdapter(Context context, List<String> videoUris, ViewPager2 viewPager2) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.videoUris = videoUris;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        currentUri = Uri.parse(videoUris.get(new Random().nextInt(videoUris.size())));
        holder.videoView.setVideoURI(currentUri);

    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fakvideo_act, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return videoUris.size();
    }


    public class VideoViewHolder extends RecyclerView.ViewHolder {
        VideoView videoView;
        private ImageView flipButton;
        private ImageView inviteButton;
        ImageView disconnectButton;
        private ImageView muteButton;
        private ImageView hideIcon;
        VideoViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.fullscreen_video_view);
            disconnectButton = itemView.findViewById(R.id.disconnect);
            muteButton = itemView.findViewById(R.id.mice);
            inviteButton = itemView.findViewById(R.id.sound);
            hideIcon = itemView.findViewById(R.id.image11);
            SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile2", Context.MODE_PRIVATE);

            status = sharedPreferences.getString("staus", "No name defined");

            if (status.equals("true")) {
                hideIcon.setVisibility(View.GONE);
                muteButton.setVisibility(View.GONE);
            }
            flipButton=itemView.findViewById(R.id.flipcamera);

            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                }
            });

            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    videoView.start();
                }
            });

            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    return false;
                }
            });
            disconnectButton.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile2", Context.MODE_PRIVATE);

                                                        status = sharedPreferences.getString("staus", "No name defined");

                                                        if (status.equals("true")) {

                                                            context.startActivity(new Intent(context, randomcallact.class));
                                                        } else {

                                                            context.startActivity(new Intent(context, paisapaykaro.class));

                                                        }
                                                    }
                                                }
            );
            muteButton.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile2", Context.MODE_PRIVATE);

                                                  status = sharedPreferences.getString("staus", "No name defined");

                                                  if (status.equals("true")) {
                                                      hideIcon.setVisibility(View.GONE);
                                                      muteButton.setVisibility(View.GONE);
                                                  } else {
                                                      context.startActivity(new Intent(context, paisapaykaro.class));
                                                  }
                                              }
                                          }
            );
            flipButton.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile2", Context.MODE_PRIVATE);

                                                  status = sharedPreferences.getString("staus", "No name defined");

                                                  if (status.equals("true")) {

                                                      context.startActivity(new Intent(context, randomcallact.class));
                                                  } else {
                                                      context.startActivity(new Intent(context, paisapaykaro.class));
                                                  }
                                              }
                                          }
            );
            inviteButton.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    inviteButton.setImageResource(R.drawable.himsgsent);

                                                        Toast.makeText(context, "Invitation sent", Toast.LENGTH_SHORT).show();

                                                }
                                            }
            );

        }
    }
}
