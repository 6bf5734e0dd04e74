/*
 * Shows a two-column grid of eight cards. onCreateView inflates the layout and creates a list and
 * an AlbumsHair1 adapter over that same list instance. It attaches both to the RecyclerView, then
 * fills the list from string resources and notifies the adapter. The list is rebuilt on every
 * onCreateView, so a recreated view starts empty rather than gaining duplicates.
 */
package ru.vallelio.shotar.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ru.vallelio.shotar.AlbumI;
import ru.vallelio.shotar.AlbumsHair1;
import ru.vallelio.shotar.R;

public class Hair1 extends Fragment {

    /**
     * Shared with the adapter; entries added here appear in the grid only after a notify call.
     */
    private List<AlbumI> albumListI;
    private RecyclerView recyclerView;
    private AlbumsHair1 adapter;



    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_hair1, container, false);

        recyclerView = rootView.findViewById(R.id.recycler_view);

        // A fresh list on each view creation keeps the grid at eight entries when the view is
        // recreated.
        albumListI = new ArrayList<>();
        // The adapter must exist before prepareAlbums runs, because that method calls
        // notifyDataSetChanged on it.
        adapter = new AlbumsHair1(this, albumListI);

        // Span count 2 gives two columns, so the eight cards form four rows.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        prepareAlbums();
        return rootView;

    }
    /**
     * Pairs entry i with covers[i] and adds the entries in order. The adapter maps position i to
     * the extra "p(i+1)", so the first cover sends "p1".
     */
    private void prepareAlbums() {
        String[] covers = new String[]{
                getString(R.string.p1),
                getString(R.string.p2),
                getString(R.string.p3),
                getString(R.string.p4),
                getString(R.string.p5),
                getString(R.string.p6),
                getString(R.string.p7),
                getString(R.string.p8),
        };
        // Every title comes from the same string resource, so all cards show the same title.
        String[] text = {
                getString(R.string.fk1),
                getString(R.string.fk1),
                getString(R.string.fk1),
                getString(R.string.fk1),
                getString(R.string.fk1),
                getString(R.string.fk1),
                getString(R.string.fk1),
                getString(R.string.fk1),
                getString(R.string.fk1),
        };
        AlbumI album = new AlbumI(text[0], covers[0]);
        albumListI.add(album);
        album = new AlbumI(text[1], covers[1]);
        albumListI.add(album);
        album = new AlbumI(text[2], covers[2]);
        albumListI.add(album);
        album = new AlbumI(text[3], covers[3]);
        albumListI.add(album);
        album = new AlbumI(text[4], covers[4]);
        albumListI.add(album);
        album = new AlbumI(text[5], covers[5]);
        albumListI.add(album);
        album = new AlbumI(text[6], covers[6]);
        albumListI.add(album);
        album = new AlbumI(text[7], covers[7]);
        albumListI.add(album);
        // One full refresh after all adds. It runs before the view is returned, so the first
        // layout already draws all eight cards.
        adapter.notifyDataSetChanged();
    }

    /**
     * Only delegates to the superclass; all setup happens in onCreateView.
     */
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
