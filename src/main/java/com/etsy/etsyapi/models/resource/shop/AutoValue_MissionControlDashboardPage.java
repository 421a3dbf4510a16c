/*
 * Makes the dashboard page Parcelable. writeToParcel writes title, metadata, message card and item
 * list with writeValue. CREATOR rebuilds the page through a private constructor that reads those
 * values back in the same order, using the class's own loader.
 */
package com.etsy.etsyapi.models.resource.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutMessageCard;

import java.util.List;

import app.deserializers.common.dashboard.sdl.items.DashboardItem;

public final class AutoValue_MissionControlDashboardPage extends $AutoValue_MissionControlDashboardPage {

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
  
		// The write order here must match the read order in the Parcel constructor; swapping one
		// without the other assigns values to the wrong fields or throws ClassCastException.
		dest.writeValue(this.title());

		dest.writeValue(this.metadata());
  
		dest.writeValue(this.messageCard());
  
		dest.writeValue(this.list());
	}

	public static final Parcelable.Creator<AutoValue_MissionControlDashboardPage> CREATOR
		= new Parcelable.Creator<AutoValue_MissionControlDashboardPage>() {

		@Override
		public AutoValue_MissionControlDashboardPage createFromParcel(final Parcel in) {
			return new AutoValue_MissionControlDashboardPage(in);
		}

		@Override
		public AutoValue_MissionControlDashboardPage[] newArray(final int size) {
			return new AutoValue_MissionControlDashboardPage[size];
		}
	};

	public AutoValue_MissionControlDashboardPage(
			String title, List<Object> metadata, ServerDrivenLayoutMessageCard messageCard, List<DashboardItem> list)
	{
		super(title, metadata, messageCard, list);
	}

	private AutoValue_MissionControlDashboardPage(final Parcel in) {
		// Each readValue uses CL to load the classes of the parceled values; the casts to list
		// types are unchecked, so element types are not verified here.
		this(
		(String) in.readValue(CL),
		(List<Object>) in.readValue(CL),
		(ServerDrivenLayoutMessageCard) in.readValue(CL),
		(List<DashboardItem>) in.readValue(CL));
	}

	@Override
	public int describeContents() {
		// Zero means the parcel holds no special objects such as file descriptors.
		return 0;
	}

	/**
	 * CL is only read when a parcel is unpacked, which happens after class initialization, so
	 * declaring it after CREATOR is harmless.
	 */
	public static final ClassLoader CL = AutoValue_MissionControlDashboardPage.class.getClassLoader();
}
