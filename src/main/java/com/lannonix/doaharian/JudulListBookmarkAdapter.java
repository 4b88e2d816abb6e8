/*
 * Fills each list row with a title and page label from three parallel lists, with the same ad and
 * navigation flow as JudulListAdapter. The bookmark checkbox is set from STATUS but then hidden,
 * so rows show no toggle. Tapping the row button or closing the interstitial ad opens CurlActivity
 * at that row's page.
 */
package com.lannonix.doaharian;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lannonix.doaharian.SQLite.Constant;
import com.lannonix.doaharian.SQLite.DBHandler;

import java.util.ArrayList;
import java.util.List;

public class JudulListBookmarkAdapter extends ArrayAdapter<String> {

	private final Activity context;
    /**
     * Parallel lists read at the same position; the row count comes from JUDUL, the list handed to
     * ArrayAdapter.
     */
    List<String> JUDUL = new ArrayList<>();
    List<String> PAGE = new ArrayList<>();
    List<String> STATUS = new ArrayList<>();

	public JudulListBookmarkAdapter(Activity context, List<String> JUDUL, List<String> PAGE, List<String> STATUS){

		super(context, R.layout.list_judul, JUDUL);
		this.context=context;
        this.JUDUL = JUDUL;
        this.PAGE = PAGE;
        this.STATUS = STATUS;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent){

		LayoutInflater inflater=context.getLayoutInflater();
		// A new row is inflated on every call and the passed-in view is not reused.
		View rowView=inflater.inflate(R.layout.list_judul, null,true);

        // Overwrites the shared field, so showInterstitial checks the ad built for the most
        // recently drawn row.
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(getContext().getString(R.string.interstitial_full_screen));
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        TextView txtJudul = rowView.findViewById(R.id.tvJudul);
        TextView txtPage = rowView.findViewById(R.id.tvPage);
        LinearLayout btnLo = rowView.findViewById(R.id.btnLo);
        final CheckBox checkBook = rowView.findViewById(R.id.checkBookmark);

		txtJudul.setText(JUDUL.get(position));
        txtPage.setText(PAGE.get(position));

        // "0" leaves the box unchecked; any other value checks it.
        if(STATUS.get(position).equals("0")){
            checkBook.setChecked(false);
        }
        else{
            checkBook.setChecked(true);
        }

        final DBHandler dbHandler = new DBHandler(getContext(),null,null,Constant.DATABASE_VERSION);
        // A change writes "1" or "0" for this title to the database, but unlike the other adapter
        // it leaves STATUS unchanged, so a redrawn row still shows the old value.
        checkBook.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(checkBook.isChecked()){
                    dbHandler.updateStatus("1",JUDUL.get(position));
                }
                else{
                    dbHandler.updateStatus("0",JUDUL.get(position));
                }
            }
        });

        // Hidden after its state and listener are set, so the row takes no space for it and it
        // cannot be tapped.
        checkBook.setVisibility(View.GONE);

        btnLo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(),CurlActivity.class);
                i.putExtra("index",PAGE.get(position));
                getContext().startActivity(i);
            }
        });

        // Shows the ad as soon as it loads and opens this row's page when it is closed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed(){
                Intent i = new Intent(getContext(),CurlActivity.class);
                i.putExtra("index",PAGE.get(position));
                getContext().startActivity(i);
            }

            public void onAdLoaded() {
                showInterstitial();
            }
        });

		return rowView;

	}

    InterstitialAd mInterstitialAd;
    AdRequest adRequest;

    /**
     * Shows the ad only once it reports loaded; otherwise does nothing.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
