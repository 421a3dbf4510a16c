/*
 * Turns a PartnerEligibilityMatrix into an Android Parcel and back, using Parceler's wrapper
 * conventions. CREATOR and writeToParcel each start a fresh IdentityCollection and pass it to the
 * static read and write methods. Those two methods must handle values in the same order: an
 * identity key, then the three-level Boolean list, then the trackingName string held on BaseModel.
 * The shared IdentityCollection lets an instance that appears twice in one parcel be written once
 * and restored as the same object.
 */
package com.etsy.android.lib.models.apiv3;

import org.parceler.InjectionUtil;
import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PartnerEligibilityMatrix$$Parcelable implements Parcelable, ParcelWrapper<PartnerEligibilityMatrix> {

    /**
     * Must be non-null when writeToParcel runs, because write reads its matrix field.
     */
    public PartnerEligibilityMatrix partnerEligibilityMatrix;

    public static final Parcelable.Creator<PartnerEligibilityMatrix$$Parcelable> CREATOR = new Parcelable.Creator<PartnerEligibilityMatrix$$Parcelable>() {
        @Override
        public PartnerEligibilityMatrix$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel gets its own identity table, so keys never resolve across
            // parcels.
            return new PartnerEligibilityMatrix$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PartnerEligibilityMatrix$$Parcelable[] newArray(int size) {
            return new PartnerEligibilityMatrix$$Parcelable[size];
        }
    };

    public PartnerEligibilityMatrix$$Parcelable(PartnerEligibilityMatrix partnerEligibilityMatrix) {
        this.partnerEligibilityMatrix = partnerEligibilityMatrix;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(partnerEligibilityMatrix, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance already in identityMap is written as its key alone. The reader finds that key
     * already known and returns the cached object without reading any more values.
     */
    public static void write(PartnerEligibilityMatrix partnerEligibilityMatrix, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(partnerEligibilityMatrix);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(partnerEligibilityMatrix);
            // The key is written after put so that a first occurrence carries the number the
            // reader will map it to.
            parcel.writeInt(identityMap.getKey(partnerEligibilityMatrix));
            // Each list level is written as its size followed by its elements, and -1 stands for a
            // null list. For example, [[[true, null]]] becomes 1, 1, 2, 1, 1, -1.
            if (partnerEligibilityMatrix.matrix != null) {
                parcel.writeInt(partnerEligibilityMatrix.matrix.size());

                for (List<List<Boolean>> layer : partnerEligibilityMatrix.matrix) {
                    if (layer != null) {
                        parcel.writeInt(layer.size());

                        for (List<Boolean> row : layer) {
                            if (row != null) {
                                parcel.writeInt(row.size());

                                for (Boolean cell : row) {
                                    if (cell != null) {
                                        // A non-null cell takes two ints: the presence marker 1,
                                        // then the value as 1 or 0. A null cell takes only -1, so
                                        // the reader must check the marker before reading a value.
                                        parcel.writeInt(1);
                                        parcel.writeInt(cell ? 1 : 0);
                                    } else {
                                        parcel.writeInt(-1);
                                    }
                                }
                            } else {
                                parcel.writeInt(-1);
                            }
                        }
                    } else {
                        parcel.writeInt(-1);
                    }
                }
            } else {
                parcel.writeInt(-1);
            }
            // trackingName belongs to BaseModel and is read by reflection using its name. read
            // restores it at this same position.
            parcel.writeString(InjectionUtil.getField(String.class, BaseModel.class, partnerEligibilityMatrix, "trackingName"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PartnerEligibilityMatrix getParcel() {
        return partnerEligibilityMatrix;
    }

    public static PartnerEligibilityMatrix read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        PartnerEligibilityMatrix partnerEligibilityMatrix;
        // A known key whose slot is still reserved means the object is referenced from inside its
        // own unfinished read, which this reader cannot resolve.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            partnerEligibilityMatrix = (PartnerEligibilityMatrix) identityMap.get(identity);
        } else {
            // The empty instance is stored before its contents are read, so nested references to
            // it resolve to this object.
            int reservedIdentity = identityMap.reserve();
            partnerEligibilityMatrix = new PartnerEligibilityMatrix();
            identityMap.put(reservedIdentity, partnerEligibilityMatrix);
            List<List<List<Boolean>>> matrix;
            int layerCount = parcel.readInt();
            if (layerCount >= 0) {
                matrix = new ArrayList<List<List<Boolean>>>(layerCount);

                for (int layerIndex = 0; layerIndex < layerCount; layerIndex++) {
                    List<List<Boolean>> layer;
                    int rowCount = parcel.readInt();
                    if (rowCount >= 0) {
                        layer = new ArrayList<List<Boolean>>(rowCount);

                        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
                            List<Boolean> row;
                            int cellCount = parcel.readInt();
                            if (cellCount >= 0) {
                                row = new ArrayList<Boolean>(cellCount);

                                for (int cellIndex = 0; cellIndex < cellCount; cellIndex++) {
                                    Boolean cell;
                                    // A value int follows only a non-negative marker, and any
                                    // value other than 1 comes back as false.
                                    if (parcel.readInt() >= 0) {
                                        cell = parcel.readInt() == 1;
                                    } else {
                                        cell = null;
                                    }
                                    row.add(cell);
                                }
                            } else {
                                row = null;
                            }
                            layer.add(row);
                        }
                    } else {
                        layer = null;
                    }
                    matrix.add(layer);
                }
            } else {
                matrix = null;
            }
            partnerEligibilityMatrix.matrix = matrix;
            InjectionUtil.setField(BaseModel.class, partnerEligibilityMatrix, "trackingName", parcel.readString());
            // Registers the instance under the key read from the parcel, so later occurrences of
            // that key return it.
            identityMap.put(identity, partnerEligibilityMatrix);
        }
        return partnerEligibilityMatrix;
    }
}
