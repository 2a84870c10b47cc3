/*
 * Enumerates four field modes, each carrying a fixed integer code, 0 to 3.
 */
package app.fields;

public enum FieldMode {
  ALL_FIELDS(0),
  CURRENT_FIELD(1),
  COMPLETED_FIELDS(2),
  NO_FIELDS(3);

  public final int code;

  FieldMode(int value) {
    this.code = value;
  }
}
