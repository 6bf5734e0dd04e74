/*
 * Binds a list of AlbumI entries to grid cards: each title goes into a TextView and each cover is
 * loaded with Glide. Tapping the thumbnail or the card does the same thing. A coin flip may start
 * loading an interstitial ad, which shows itself once it has loaded. Every tap then starts
 * ActivityCam with an extra that names the tapped item. The list is shared with the owning
 * fragment, so that fragment must notify this adapter after changing it.
 */
package ru.vallelio.shotar;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdView;
import com.yandex.mobile.ads.InterstitialAd;
import com.yandex.mobile.ads.InterstitialEventListener;

import java.util.List;
import java.util.Random;

import ru.vallelio.shotar.fragment.Hair1;

public class AlbumsHair1 extends RecyclerView.Adapter<AlbumsHair1.MyViewHolder> {

    /**
     * Owning fragment, passed to Glide.with so that image loads follow its lifecycle.
     */
    private Hair1 mFragment;
    /**
     * Same list instance the fragment fills, so adapter positions match its indexes.
     */
    private List<AlbumI> albumListI;
    private AdView mAdView;
    /**
     * Ad unit id given to setBlockId on every interstitial created by a tap.
     */
    private static final String BLOCK_ID = "R-M-397821-2";
    private static final String BLOCK2_ID = "R-M-397821-1";
    /**
     * Holds only the most recently created interstitial, and each tap overwrites it. Each load
     * callback uses its own captured local reference instead of this field.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Caches the album_card subviews, looked up once per inflated item, so binding doesn't search
     * the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, count;
        public ImageView thumbnail, overflow;
        public  CardView card_view;
        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.textView);
            count = view.findViewById(R.id.count);
            thumbnail = view.findViewById(R.id.thumbnail);

            card_view = view.findViewById(R.id.card_view);
        }
    }
    public AlbumsHair1(Hair1 mFragment, List<AlbumI> albumList) {
        this.mFragment = mFragment;
        this.albumListI = albumList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final  int position) {
        // Reading position is safe because getItemCount reports the size of this same list.
        final AlbumI album = albumListI.get(position);
        holder.title.setText(album.getTitle());

        // The getThumbnail value is passed straight to Glide as the load source.
        Glide.with(mFragment).load(album.getThumbnail()).into(holder.thumbnail);

        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Show an interstitial on about half of the clicks
                Random rand2 = new Random();
                // nextInt(2) returns 0 or 1, so this is 1 or 2. Only 1 matches the case, so about
                // half of taps request an ad and the rest request none.
                int int_random2 = rand2.nextInt(2) + 1;
                switch (int_random2){
                    case 1: {
                        // A new InterstitialAd is built on each ad-path tap, using the tapped
                        // view's context.
                        mInterstitialAd = new InterstitialAd(view.getContext());
                        final InterstitialAd interstitialAd = mInterstitialAd;
                        mInterstitialAd.setBlockId(BLOCK_ID);
                        final AdRequest adRequest = new AdRequest.Builder().build();

                        // show() runs only from the loaded callback, on this tap's own ad, so the ad
                        // appears once loading completes. Nothing here waits for it.
                        mInterstitialAd.setInterstitialEventListener(new InterstitialEventListener.SimpleInterstitialEventListener() {
                            @Override
                            public void onInterstitialLoaded() {
                                interstitialAd.show();
                            }
                        });
                        mInterstitialAd.loadAd(adRequest);
                        break;
                    }
                }
                // Runs right after the switch whether or not an ad was requested, so the camera
                // screen opens without waiting for any ad.
                Intent intent = new Intent( view.getContext(), ActivityCam.class);
                // The extra is "p" plus the 1-based position: position 0 gives "p1" and position 7
                // gives "p8".
                intent.putExtra("send", "p" + String.valueOf(position + 1));
                view.getContext().startActivity(intent);
            }
        });

        // Behaves exactly like the thumbnail listener, so a tap anywhere on the card gives the
        // same result.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Show an interstitial on about half of the clicks
                Random rand2 = new Random();
                int int_random2 = rand2.nextInt(2) + 1;
                switch (int_random2){
                    case 1: {
                        mInterstitialAd = new InterstitialAd(view.getContext());
                        final InterstitialAd interstitialAd = mInterstitialAd;
                        mInterstitialAd.setBlockId(BLOCK_ID);
                        final AdRequest adRequest = new AdRequest.Builder().build();

                        mInterstitialAd.setInterstitialEventListener(new InterstitialEventListener.SimpleInterstitialEventListener() {
                            @Override
                            public void onInterstitialLoaded() {
                                interstitialAd.show();
                            }
                        });
                        mInterstitialAd.loadAd(adRequest);
                        break;
                    }
                }
                Intent intent = new Intent( view.getContext(), ActivityCam.class);
                intent.putExtra("send", "p" + String.valueOf(position + 1));
                view.getContext().startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Follows the shared list, so this is 0 until the fragment adds entries.
        return albumListI.size();
    }
}
