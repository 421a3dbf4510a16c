/*
 * Makes the stats page Parcelable. writeToParcel writes title, metadata, the item list and the
 * traffic filters with writeValue. CREATOR rebuilds the page through a private constructor that
 * reads those values in that same order, using this class's loader.
 */
package com.etsy.etsyapi.models.resource.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.deserializers.models.missioncontrol.sections.stats.MissionControlStatsItem;

public final class AutoValue_MissionControlStatsPage extends $AutoValue_MissionControlStatsPage {

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
  
		// Write order is title, metadata, list, traffic_filters, and the Parcel constructor reads
		// in that exact sequence; changing one side alone mis-assigns values or throws
		// ClassCastException.
		dest.writeValue(this.title());

		dest.writeValue(this.metadata());
  
		dest.writeValue(this.list());
  
		dest.writeValue(this.traffic_filters());
	}

	public static final Parcelable.Creator<AutoValue_MissionControlStatsPage> CREATOR
		= new Parcelable.Creator<AutoValue_MissionControlStatsPage>() {

		@Override
		public AutoValue_MissionControlStatsPage createFromParcel(final Parcel in) {
			return new AutoValue_MissionControlStatsPage(in);
		}

		@Override
		public AutoValue_MissionControlStatsPage[] newArray(final int size) {
			return new AutoValue_MissionControlStatsPage[size];
		}
	};

	public AutoValue_MissionControlStatsPage(
			String title,
			MissionControlStatsPageMetadata metadata,
			List<MissionControlStatsItem> list,
			List<MissionControlStatsFilter> trafficFilters)
	{
		// The superclass receives trafficFilters, which writeToParcel later reads back through
		// traffic_filters().
		super(title, metadata, list, trafficFilters);
	}

	private AutoValue_MissionControlStatsPage(final Parcel in) {
		// Values are read with CL and cast; the list casts are unchecked, so a wrong element type
		// only fails when an element is used.
		this(
				(String) in.readValue(CL),
				(MissionControlStatsPageMetadata) in.readValue(CL),
				(List<MissionControlStatsItem>) in.readValue(CL),
				(List<MissionControlStatsFilter>) in.readValue(CL)
		);
	}

	@Override
	public int describeContents() {
		// Zero signals that the parcel carries no file descriptors.
		return 0;
	}

	public static final ClassLoader CL = AutoValue_MissionControlStatsPage.class.getClassLoader();
}
