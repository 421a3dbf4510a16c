/*
 * Lets a dashboard section whose last property is a list of StatsOverview cross an Android Parcel.
 * writeToParcel flattens its nine properties with writeValue, and CREATOR rebuilds an instance by
 * reading them back in the same sequence through the private Parcel constructor, which hands them
 * to the public constructor.
 */
package com.etsy.etsyapi.models.resource.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;

import java.util.List;

public final class AutoValue_MissionControlDashboardLegacyStats extends $AutoValue_MissionControlDashboardLegacyStats {

	/**
	 * writeValue puts a type tag before each value, so null properties survive the round trip and
	 * come back as null; the flags argument is not used.
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// The write order is item_type, title, sub_title, horizontal, analytics_name, section_header, landing_page, deep_link, stats; the Parcel constructor reads them back in this order.
		dest.writeValue(this.item_type());
		dest.writeValue(this.title());
		dest.writeValue(this.sub_title());
		dest.writeValue(this.horizontal());
		dest.writeValue(this.analytics_name());
		dest.writeValue(this.section_header());
		dest.writeValue(this.landing_page());
		dest.writeValue(this.deep_link());
		dest.writeValue(this.stats());
	}

	/**
	 * Android locates this field by name when unparceling, so it must stay public, static and
	 * called CREATOR.
	 */
	public static final Parcelable.Creator<AutoValue_MissionControlDashboardLegacyStats> CREATOR
		= new Parcelable.Creator<AutoValue_MissionControlDashboardLegacyStats>() {

		@Override
		public AutoValue_MissionControlDashboardLegacyStats createFromParcel(final Parcel in) {
			return new AutoValue_MissionControlDashboardLegacyStats(in);
		}

		@Override
		public AutoValue_MissionControlDashboardLegacyStats[] newArray(final int size) {
			// Returns an array of the requested size with every slot null.
			return new AutoValue_MissionControlDashboardLegacyStats[size];
		}
	};

	public AutoValue_MissionControlDashboardLegacyStats(
			String itemType,
			String title,
			String subTitle,
			Boolean horizontal,
			String analyticsName,
			ServerDrivenLayoutSectionHeader sectionHeader,
			ServerDrivenLayoutLandingPageLink landingPage,
			ServerDrivenLayoutDeepLink deepLink,
			List<StatsOverview> stats)
	{
		super(itemType, title, subTitle, horizontal, analyticsName, sectionHeader, landingPage, deepLink, stats);
	}

	private AutoValue_MissionControlDashboardLegacyStats(final Parcel in) {
		// Each cast must match what was written at that position: if horizontal were written
		// before sub_title, the third read would yield a Boolean and the String cast would throw
		// ClassCastException.
		this(
				(String) in.readValue(CL),
				(String) in.readValue(CL),
				(String) in.readValue(CL),
				(Boolean) in.readValue(CL),
				(String) in.readValue(CL),
				(ServerDrivenLayoutSectionHeader) in.readValue(CL),
				(ServerDrivenLayoutLandingPageLink) in.readValue(CL),
				(ServerDrivenLayoutDeepLink) in.readValue(CL),
				(List<StatsOverview>) in.readValue(CL)
		);
	}

	@Override
	public int describeContents() {
		// Zero means no file descriptors among the written values.
		return 0;
	}

	/**
	 * Passed to every readValue so Parcelable values in the data, including list elements, load
	 * through this class's loader.
	 */
	public static final ClassLoader CL = AutoValue_MissionControlDashboardLegacyStats.class.getClassLoader();
}
