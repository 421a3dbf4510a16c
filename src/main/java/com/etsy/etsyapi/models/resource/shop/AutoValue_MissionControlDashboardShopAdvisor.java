/*
 * Parcelable dashboard section whose payload is a list of MissionControlDashboardShopAdvisorItem
 * suggestions. writeToParcel emits nine values, and CREATOR feeds the private Parcel constructor,
 * which reads them back in the same sequence and passes them to the public constructor and then
 * the superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;

import java.util.List;

public final class AutoValue_MissionControlDashboardShopAdvisor extends $AutoValue_MissionControlDashboardShopAdvisor {

	/**
	 * The list goes through writeValue as a whole and each element is written with writeValue as
	 * well, so each element must be a type Parcel can write, or the write fails with a
	 * RuntimeException.
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// The write order is item_type, title, sub_title, horizontal, analytics_name, section_header, landing_page, deep_link, shop_advisor_suggestions; the Parcel constructor reads them back in this order.
		dest.writeValue(this.item_type());
		dest.writeValue(this.title());
		dest.writeValue(this.sub_title());
		dest.writeValue(this.horizontal());
		dest.writeValue(this.analytics_name());
		dest.writeValue(this.section_header());
		dest.writeValue(this.landing_page());
		dest.writeValue(this.deep_link());
		dest.writeValue(this.shop_advisor_suggestions());
	}

	/**
	 * Android finds the creator through this exact public static field name.
	 */
	public static final Parcelable.Creator<AutoValue_MissionControlDashboardShopAdvisor> CREATOR
		= new Parcelable.Creator<AutoValue_MissionControlDashboardShopAdvisor>() {

		@Override
		public AutoValue_MissionControlDashboardShopAdvisor createFromParcel(final Parcel in) {
			return new AutoValue_MissionControlDashboardShopAdvisor(in);
		}

		@Override
		public AutoValue_MissionControlDashboardShopAdvisor[] newArray(final int size) {
			// Returns a null-filled array of the given length.
			return new AutoValue_MissionControlDashboardShopAdvisor[size];
		}
	};

	public AutoValue_MissionControlDashboardShopAdvisor(
			String itemType,
			String title,
			String subTitle,
			Boolean horizontal,
			String analyticsName,
			ServerDrivenLayoutSectionHeader sectionHeader,
			ServerDrivenLayoutLandingPageLink landingPage,
			ServerDrivenLayoutDeepLink deepLink,
			List<MissionControlDashboardShopAdvisorItem> suggestions)
	{
		// The Parcel constructor passes the value written from shop_advisor_suggestions as the
		// suggestions argument, so the names differ but the positions match.
		super(itemType, title, subTitle, horizontal, analyticsName, sectionHeader, landingPage, deepLink, suggestions);
	}

	private AutoValue_MissionControlDashboardShopAdvisor(final Parcel in) {
		// The order of these casts is the only type check: a List arriving where the
		// ServerDrivenLayoutSectionHeader cast expects a header throws ClassCastException.
		this(
				(String) in.readValue(CL),
				(String) in.readValue(CL),
				(String) in.readValue(CL),
				(Boolean) in.readValue(CL),
				(String) in.readValue(CL),
				(ServerDrivenLayoutSectionHeader) in.readValue(CL),
				(ServerDrivenLayoutLandingPageLink) in.readValue(CL),
				(ServerDrivenLayoutDeepLink) in.readValue(CL),
				(List<MissionControlDashboardShopAdvisorItem>) in.readValue(CL)
		);
	}

	@Override
	public int describeContents() {
		// Zero: the contents declare no file descriptors.
		return 0;
	}

	/**
	 * Loader handed to readValue so suggestion items within the list can be instantiated.
	 */
	public static final ClassLoader CL = AutoValue_MissionControlDashboardShopAdvisor.class.getClassLoader();
}
