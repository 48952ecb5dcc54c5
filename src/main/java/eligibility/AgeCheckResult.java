/*
 * Lists the three outcomes an age check can report.
 */
package eligibility;

public enum AgeCheckResult {
  VALID,
  UNDER_MINIMUM_AGE,
  UNDER_MINIMUM_DATE;

  private AgeCheckResult() {
  }
}
