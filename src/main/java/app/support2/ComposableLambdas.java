/*
 * Holds one shared x0.a_2 wrapper per UI slot as static constants, so callers reuse the same
 * instances. The three catalog slots are built in their field initializers with true as the second
 * argument. The other thirteen are built in the static block from ColorKind, BoolPrefKind and
 * FieldKind constants with false. The class has only static members and serves as a holder for
 * these constants.
 */
package app.support2;

public abstract class ComposableLambdas {
   public static final x0.a_2 dialogLambda;
   public static final x0.a_2 footerLambda;
   public static final x0.a_2 chipLambda;
   public static final x0.a_2 emptyLambda;
   public static final x0.a_2 buttonLambda;
   public static final x0.a_2 listLambda;
   public static final x0.a_2 sheetLambda;
   public static final x0.a_2 topBarLambda;
   public static final x0.a_2 iconLambda;
   public static final x0.a_2 rowLambda;
   public static final x0.a_2 headerLambda;
   public static final x0.a_2 fieldLambda;
   public static final x0.a_2 labelLambda;
   /** The Séries list's (CatalogLazyListContent): its empty message, a search's with no match and a placeholder row. */
   public static final x0.a_2 emptyCatalog = new x0.a_2(new CatalogSlots(0), true, -1374029105);
   public static final x0.a_2 noSearchResults = new x0.a_2(new CatalogSlots(1), true, -1374029106);
   public static final x0.a_2 loadingItem = new x0.a_2(new CatalogPlaceholderSlot(), true, 1432119522);
  
   // Each slot wraps a composable body with its group key.
   static {
      // Each final field here is assigned exactly once in this block, and Java runs the three
      // initialized fields above before it, in textual order.
      ColorKind topBar = ColorKind.TOP_BAR;
      // Several fields share an enum type but take different constants, for example FieldKind.LIST
      // for listLambda and FieldKind.ROW for rowLambda, and each wrapper gets its own int key.
      topBarLambda = new x0.a_2(topBar, false, -1797223062);
      BoolPrefKind dialog = BoolPrefKind.DIALOG;
      dialogLambda = new x0.a_2(dialog, false, -2124620823);
      FieldKind list = FieldKind.LIST;
      listLambda = new x0.a_2(list, false, 1261821211);
      FieldKind row = FieldKind.ROW;
      rowLambda = new x0.a_2(row, false, 1544448644);
      FieldKind header = FieldKind.HEADER;
      headerLambda = new x0.a_2(header, false, 2096999981);
      FieldKind footer = FieldKind.FOOTER;
      footerLambda = new x0.a_2(footer, false, 1617205751);
      FieldKind icon = FieldKind.ICON;
      iconLambda = new x0.a_2(icon, false, 2025664501);
      FieldKind label = FieldKind.LABEL;
      labelLambda = new x0.a_2(label, false, -130462922);
      ColorKind button = ColorKind.BUTTON;
      buttonLambda = new x0.a_2(button, false, -1905427757);
      BoolPrefKind field = BoolPrefKind.FIELD;
      fieldLambda = new x0.a_2(field, false, 1798267103);
      ColorKind chip = ColorKind.CHIP;
      chipLambda = new x0.a_2(chip, false, 373148961);
      FieldKind sheet = FieldKind.SHEET;
      sheetLambda = new x0.a_2(sheet, false, 1923382146);
      BoolPrefKind empty = BoolPrefKind.EMPTY;
      emptyLambda = new x0.a_2(empty, false, 402991456);
   }
}
