/*
 * Lists the three positions a sheet can be in.
 */
package unnamed;

public enum SheetValue {
   Hidden,
   Expanded,
   PartiallyExpanded;

   SheetValue() {
   }
}
