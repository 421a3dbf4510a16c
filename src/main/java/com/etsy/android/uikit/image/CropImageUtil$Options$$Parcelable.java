/*
 * Lets a CropImageUtil.Options travel in a Bundle or Intent as a Parcelable. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and hand off to the static write and read. Those
 * two methods put the five fields into the parcel in one fixed order, preceded by an identity int.
 * An object already written in the same pass is written as that int alone. On reading, such an id
 * returns the instance already built, so repeated references come back as one shared object.
 */
package com.etsy.android.uikit.image;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CropImageUtil$Options$$Parcelable
    implements Parcelable, ParcelWrapper<CropImageUtil.Options>
{

  /**
   * The wrapped options: the instance given for writing, or the one rebuilt by read.
   */
  public CropImageUtil.Options options;

  public CropImageUtil$Options$$Parcelable(CropImageUtil.Options options) {
    this.options = options;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new map for each top-level write, so identities are numbered from scratch in every parcel.
    write(options, parcel, flags, new IdentityCollection());
  }

  /**
   * Field order here must match read() exactly: min width, min height, aspect x, aspect y, oval
   * viewport.
   */
  public static void write(CropImageUtil.Options options, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an object not yet written in this pass.
    int identity = identityMap .getKey(options);
    if (identity != -1) {
      // Back-reference: only the id is written, and read resolves it from its own map.
      parcel .writeInt(identity);
    } else {
      // put registers the object and returns its new id. The id is written first so that read can
      // key the object.
      parcel .writeInt(identityMap .put(options));
      parcel .writeInt(options .minWidth);
      parcel .writeInt(options .minHeight);
      parcel .writeFloat(options .aspectX);
      parcel .writeFloat(options .aspectY);
      // The boolean goes out as an int, 1 or 0, which read turns back with its == 1 check.
      parcel .writeInt(options .useOvalViewport ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are set.
    return 0;
  }

  @Override
  public CropImageUtil.Options getParcel() {
    return options;
  }

  public static final Parcelable.Creator<CropImageUtil$Options$$Parcelable> CREATOR = new Parcelable.Creator<CropImageUtil$Options$$Parcelable>() {

    @Override
    public CropImageUtil$Options$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read uses its own map, matching writeToParcel.
      return new CropImageUtil$Options$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CropImageUtil$Options$$Parcelable[] newArray(int size) {
      return new CropImageUtil$Options$$Parcelable[size];
    }
  }
  ;

  public static CropImageUtil.Options read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    // A known id means an object already read in this pass.
    if (identityMap .containsKey(identity)) {
      // An id still reserved belongs to an object whose construction has not finished. Returning
      // it would hand out an incomplete instance, so reading stops.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((CropImageUtil.Options) identityMap .get(identity));
    } else {
      int reservation = identityMap .reserve();
      CropImageUtil.Options options = new CropImageUtil.Options();
      // The instance is stored at the reservation before any field is read.
      identityMap .put(reservation, options);
      // Reading in any other order would shift every later value, for example giving minHeight the
      // bits of a float.
      options .minWidth = parcel .readInt();
      options .minHeight = parcel .readInt();
      options .aspectX = parcel .readFloat();
      options .aspectY = parcel .readFloat();
      options .useOvalViewport = parcel .readInt() == 1;
      // Also stored under the parcel's id, so later back-references with that id find this
      // instance.
      identityMap .put(identity, options);
      return options;
    }
  }

}
