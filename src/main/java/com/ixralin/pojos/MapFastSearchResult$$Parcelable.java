/*
 * Carries a MapFastSearchResult across an Android Parcel using Parceler's IdentityCollection to
 * track instances already handled. write stores each instance once and, on any later encounter,
 * writes only its identity number; read mirrors this and returns the instance already rebuilt for
 * that number. Fields are written and read in the same order (id, geometry, name, type), because a
 * Parcel is read by position.
 */
package com.ixralin.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MapFastSearchResult$$Parcelable implements Parcelable, ParcelWrapper<com.ixralin.pojos.MapFastSearchResult>
{

  private com.ixralin.pojos.MapFastSearchResult mapFastSearchResult$$0;

  public MapFastSearchResult$$Parcelable(com.ixralin.pojos.MapFastSearchResult mapFastSearchResult$$2)
  {
    mapFastSearchResult$$0 = mapFastSearchResult$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    // A fresh IdentityCollection per call keeps identity numbers local to this one parcel.
    write(mapFastSearchResult$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.ixralin.pojos.MapFastSearchResult mapFastSearchResult$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    // getKey gives -1 for an object not yet written in this pass; otherwise only its earlier
    // identity goes out.
    int identity$$0 = identityMap$$0.getKey(mapFastSearchResult$$1);
    if (identity$$0 != -1)
    {
      parcel$$1.writeInt(identity$$0);
      return;
    }
    // The new identity is written ahead of the fields so read can register the rebuilt object
    // under the same number.
    int identity$$1 = identityMap$$0.put(mapFastSearchResult$$1);
    parcel$$1.writeInt(identity$$1);
    parcel$$1.writeInt(mapFastSearchResult$$1.mId);
    parcel$$1.writeString(mapFastSearchResult$$1.mGeometry);
    parcel$$1.writeString(mapFastSearchResult$$1.mName);
    parcel$$1.writeString(mapFastSearchResult$$1.mType);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public com.ixralin.pojos.MapFastSearchResult getParcel()
  {
    return mapFastSearchResult$$0;
  }

  public static final Creator<MapFastSearchResult$$Parcelable> CREATOR = new Creator<MapFastSearchResult$$Parcelable>() {


    @Override
    public MapFastSearchResult$$Parcelable createFromParcel(Parcel parcel$$3)
    {
      // Starts a new IdentityCollection, matching the one writeToParcel starts.
      return new MapFastSearchResult$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public MapFastSearchResult$$Parcelable[] newArray(int size)
    {
      return new MapFastSearchResult$$Parcelable[size];
    }
  };

  public static com.ixralin.pojos.MapFastSearchResult read(Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int identity$$2 = parcel$$4.readInt();
    // A known identity means this object was already decoded earlier in the same parcel.
    if (identityMap$$1.containsKey(identity$$2))
    {
      // A reserved but unfilled slot means the object is still being built, so the reference loops
      // back on itself.
      if (identityMap$$1.isReserved(identity$$2))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.ixralin.pojos.MapFastSearchResult) identityMap$$1.get(identity$$2);
    }
    // A slot is reserved and filled with the empty object before its fields are read.
    int reserve$$0 = identityMap$$1.reserve();
    com.ixralin.pojos.MapFastSearchResult mapFastSearchResult$$3 = new com.ixralin.pojos.MapFastSearchResult();
    identityMap$$1.put(reserve$$0, mapFastSearchResult$$3);
    int int$$0 = parcel$$4.readInt();
    mapFastSearchResult$$3.mId = int$$0;
    String string$$0 = parcel$$4.readString();
    mapFastSearchResult$$3.mGeometry = string$$0;
    String string$$1 = parcel$$4.readString();
    mapFastSearchResult$$3.mName = string$$1;
    String string$$2 = parcel$$4.readString();
    mapFastSearchResult$$3.mType = string$$2;
    // Registering under the identity read from the parcel lets later back-references with that
    // number return this same instance.
    identityMap$$1.put(identity$$2, mapFastSearchResult$$3);
    return mapFastSearchResult$$3;
  }
}
