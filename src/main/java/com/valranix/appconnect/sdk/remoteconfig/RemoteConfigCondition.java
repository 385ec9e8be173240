/*
 * An immutable Parcelable holder for one remote config condition: a key, an operator, a value list
 * and a type, read from JSON under the Moshi names given. Fields marked RequiredField are the ones
 * the null-safety checker insists on. Parcel writing and reading use the same order: key,
 * operator, values, type.
 */
package com.valranix.appconnect.sdk.remoteconfig;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import com.squareup.moshi.Json;

import java.util.List;

@NullSafe
public final class RemoteConfigCondition implements Parcelable {
  /**
   * Rebuilds instances through the private Parcel constructor.
   */
  public static final Parcelable.Creator<RemoteConfigCondition> CREATOR = new Parcelable.Creator<RemoteConfigCondition>() {

    @Override
    public final RemoteConfigCondition createFromParcel(Parcel source) {
      return new RemoteConfigCondition(source);
    }

    @Override
    public final RemoteConfigCondition[] newArray(int size) {
      return new RemoteConfigCondition[size];
    }
  };

  @RequiredField
  @Json(name = "key")
  @NonNull
  private final String key;

  @RequiredField
  @Json(name = "operator")
  @Nullable
  private final String operator;

  /**
   * Values has no RequiredField mark, so a condition without values passes the check, and
   * getValues can then return null.
   */
  @Json(name = "values")
  @Nullable
  private final List<String> values;

  @RequiredField
  @Json(name = "type")
  @NonNull
  private final String type;

  /**
   * @param key      remote config condition key
   * @param operator remote config condition operator
   * @param values   values of remote config condition
   * @param type     remote config condition type
   */

  public RemoteConfigCondition(
      @NonNull String key,
      @NonNull String operator,
      @NonNull List<String> values,
      @NonNull String type) {
    this.key = key;
    this.operator = operator;
    this.values = values;
    this.type = type;
  }

  /**
   * Must read the fields in exactly the order writeToParcel writes them; changing one side without
   * the other shifts every later field.
   */
  private RemoteConfigCondition(Parcel parcel) {
    this.key = parcel.readString();
    this.operator = parcel.readString();
    this.values = parcel.createStringArrayList();
    this.type = parcel.readString();
  }

  public String getKey() {
    return key;
  }

  public String getOperator() {
    return operator;
  }

  public String getType() {
    return type;
  }

  public List<String> getValues() {
    return values;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(key);
    parcel.writeString(operator);
    // A null list is written as a null marker, and createStringArrayList turns that marker back
    // into null.
    parcel.writeStringList(values);
    parcel.writeString(type);
  }

  @Override
  public int describeContents() {
    // Zero, because the object holds no file descriptors.
    return 0;
  }
}
