/*
 * Dashboard screen. It loads two string-array resources, titles and screen names, shows one grid
 * cell per screen name and launches the tapped screen by name through ActivityLauncher. Each cell
 * asks a shared IconLoader, backed by an IconMemoryCache, for its icon. A DrawableTarget bound to
 * the cell's ImageView and position receives the result.
 */
package com.mivorio.dev494239.app595677;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The dashboard: a cell per website screen, with its icon loaded in the background and its title.
 * Tapping a cell opens that screen.
 */
public class Activity000 extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Index i of titles and screens describes the same cell. getCount uses screens.length but
	 * getView and onItemClick also index titles, so titles must be at least as long as screens.
	 */
	private String[] titles;
	private String[] screens;
	/**
	 * Created once in onCreate and shared by every cell's request.
	 */
	IconLoader iconLoader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_000);
		titles = getResources().getStringArray(R.array.activity_000_titles);
		screens = getResources().getStringArray(R.array.activity_000_screens);
		iconLoader = new IconLoader(new IconMemoryCache(this), this);
		GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(new CellAdapter());
		grid.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The position indexes both arrays; for example, tapping the third cell launches
		// screens[2] with the title titles[2].
		ActivityLauncher.launchByName(this, screens[position], titles[position]);
	}

	private final class CellAdapter extends BaseAdapter {

		@Override
		public final int getCount() {
			return screens.length;
		}

		@Override
		public final Object getItem(int position) {
			return titles[position];
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		/**
		 * The ImageView is tagged with its cell's index, so a recycled view ignores an icon that
		 * arrives for the cell it showed before.
		 */
		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			View cell = convertView;
			// Only a null convertView costs an inflation; a recycled cell is refilled in place.
			if (cell == null) {
				cell = getLayoutInflater().inflate(R.layout.activity_000_cell, parent, false);
			}
			((TextView) cell.findViewById(R.id.title)).setText(titles[position]);
			ImageView icon = (ImageView) cell.findViewById(R.id.icon);
			// Cleared first, so a recycled cell does not keep its previous icon while the new one
			// loads.
			icon.setImageDrawable(null);
			icon.setTag(Integer.valueOf(position));
			// A new request is queued on every getView call, including for recycled cells, so a
			// cell that scrolls back into view asks for its icon again.
			IconRequest request = new IconRequest(iconLoader, (byte) 0);
			request.iconIndex = position;
			request.callback = new DrawableTarget(icon, position);
			iconLoader.queueRequest(request);
			return cell;
		}
	}
}
