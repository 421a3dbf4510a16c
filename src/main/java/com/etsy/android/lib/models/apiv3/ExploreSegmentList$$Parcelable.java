/*
 * Lets an ExploreSegmentList travel through an Android Parcel using the Parceler library. write
 * emits the list's own fields and then the base-class fields in a fixed order, and read must
 * consume them in exactly that order. One IdentityCollection is passed down through every nested
 * segment and action call, so an instance met twice is written once and then referred to by its
 * key. Base-class private fields are reached through BaseActionableItem$$PackageHelper accessors,
 * and trackingName is reached by reflection on BaseModel.
 */
package com.etsy.android.lib.models.apiv3;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.apiv3.vespa.BaseActionableItem$$PackageHelper;
import com.etsy.android.lib.models.apiv3.vespa.ServerDrivenAction;
import com.etsy.android.lib.models.apiv3.vespa.ServerDrivenAction$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExploreSegmentList$$Parcelable
    implements Parcelable, ParcelWrapper<ExploreSegmentList> {

  public ExploreSegmentList exploreSegmentList$$0;

  @SuppressWarnings("unchecked")
  public ExploreSegmentList$$Parcelable(ExploreSegmentList exploreSegmentList$$2) {
    exploreSegmentList$$0 = exploreSegmentList$$2;
  }

  @Override
  public ExploreSegmentList getParcel() {
    return exploreSegmentList$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(exploreSegmentList$$0, parcel$$0, flags, new IdentityCollection());
  }

  @SuppressWarnings("unchecked")
  public static void write(ExploreSegmentList exploreSegmentList$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$1) {
    // getKey gives -1 for an object not yet written. An object already written is emitted only as
    // its key, which stops shared or cyclic references from recursing forever.
    int identity$$0 = identity$$1.getKey(exploreSegmentList$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
      return;
    } else {
      // Registers the object and writes its new key, so later occurrences become back-references.
      parcel$$1.writeInt(identity$$1.put(exploreSegmentList$$1));
    }
    if (exploreSegmentList$$1.exploreSegments == null) {
      // -1 marks a null list, which stays distinct from an empty list written as size 0. read
      // turns any negative count back into null.
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(exploreSegmentList$$1.exploreSegments.size());
      for (ExploreSegment exploreSegment$$2 : exploreSegmentList$$1.exploreSegments) {
        // Nested segments share the same identity collection, so a segment repeated in the graph
        // is written only once.
        ExploreSegment$$Parcelable.write(exploreSegment$$2, parcel$$1, flags, identity$$1);
      }
    }
    parcel$$1.writeInt(exploreSegmentList$$1.numberOfRows);
    // mData goes through Java serialization, and read casts it back to BaseModel.
    parcel$$1.writeSerializable(BaseActionableItem$$PackageHelper.accessBaseActionableItem$FG$mData(exploreSegmentList$$1));
    if (BaseActionableItem$$PackageHelper.accessBaseActionableItem$FG$mActions(exploreSegmentList$$1) == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(BaseActionableItem$$PackageHelper.accessBaseActionableItem$FG$mActions(exploreSegmentList$$1).size());
      for (ServerDrivenAction serverDrivenAction$$2 : BaseActionableItem$$PackageHelper.accessBaseActionableItem$FG$mActions(exploreSegmentList$$1)) {
        ServerDrivenAction$$Parcelable.write(serverDrivenAction$$2, parcel$$1, flags, identity$$1);
      }
    }
    parcel$$1.writeInt(BaseActionableItem$$PackageHelper.accessBaseActionableItem$FG$mViewType(exploreSegmentList$$1));
    // The boolean is stored as 1 or 0, and read restores it by comparing with 1.
    parcel$$1.writeInt(BaseActionableItem$$PackageHelper.accessBaseActionableItem$FG$mEnabled(exploreSegmentList$$1) ? 1 : 0);
    parcel$$1.writeString(InjectionUtil.getField(String.class, BaseModel.class, exploreSegmentList$$1, "trackingName"));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<ExploreSegmentList$$Parcelable> CREATOR = new Parcelable.Creator<ExploreSegmentList$$Parcelable>() {
    @Override
    public ExploreSegmentList$$Parcelable createFromParcel(Parcel parcel$$4) {
      // Each top-level unparcel starts with an empty identity collection, because keys are
      // meaningful only within one parcel.
      return new ExploreSegmentList$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public ExploreSegmentList$$Parcelable[] newArray(int size) {
      return new ExploreSegmentList$$Parcelable[size];
    }
  };

  public static ExploreSegmentList read(Parcel parcel$$5, IdentityCollection identity$$3) {
    ExploreSegmentList exploreSegmentList$$4;
    // The first int is the identity key that write emitted for this object.
    int identity$$2 = parcel$$5.readInt();
    if (identity$$3.containsKey(identity$$2)) {
      // A key that is reserved but still has no finished instance means the graph looped back
      // during construction, so reading stops with an exception.
      if (identity$$3.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A key already seen returns the same instance, which restores shared references instead of
      // creating copies.
      return (ExploreSegmentList) identity$$3.get(identity$$2);
    }
    // reserve the spot in the parcelable map in case of object graph loops
    int reservation$$0 = identity$$3.reserve();

    exploreSegmentList$$4 = new ExploreSegmentList();
    // The new instance is registered before any child is read, so a child that refers back to this
    // list resolves to it.
    identity$$3.put(reservation$$0, exploreSegmentList$$4);
    // The fields below must be read in the same order write emitted them; changing one side
    // without the other misaligns every later value.
    int int$$0 = parcel$$5.readInt();
    List<ExploreSegment> list$$0;
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<ExploreSegment>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        ExploreSegment exploreSegment$$3 = ExploreSegment$$Parcelable.read(parcel$$5, identity$$3);
        list$$0.add(exploreSegment$$3);
      }
    }
    exploreSegmentList$$4.exploreSegments = list$$0;
    exploreSegmentList$$4.numberOfRows = parcel$$5.readInt();
    BaseActionableItem$$PackageHelper.accessBaseActionableItem$FS$mData(exploreSegmentList$$4, (BaseModel) parcel$$5.readSerializable());
    int int$$2 = parcel$$5.readInt();
    List<ServerDrivenAction> list$$2;
    if (int$$2 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new ArrayList<ServerDrivenAction>(int$$2);
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        ServerDrivenAction serverDrivenAction$$3 = ServerDrivenAction$$Parcelable.read(parcel$$5, identity$$3);
        list$$2.add(serverDrivenAction$$3);
      }
    }
    BaseActionableItem$$PackageHelper.accessBaseActionableItem$FS$mActions(exploreSegmentList$$4, list$$2);
    BaseActionableItem$$PackageHelper.accessBaseActionableItem$FS$mViewType(exploreSegmentList$$4, parcel$$5.readInt());
    BaseActionableItem$$PackageHelper.accessBaseActionableItem$FS$mEnabled(exploreSegmentList$$4, parcel$$5.readInt() == 1);
    InjectionUtil.setField(BaseModel.class, exploreSegmentList$$4, "trackingName", parcel$$5.readString());
    // The finished instance is also stored under the key read from the parcel, so later
    // back-references in the same parcel resolve to it.
    identity$$3.put(identity$$2, exploreSegmentList$$4);
    return exploreSegmentList$$4;
  }
}
