package phone

/**
 * A phone number as the contact form reads it: [number] as typed, [label] a line that replaces the
 * usual hint (null for none), and [operatorName], the Malagasy operator its prefix names.
 */
class PhoneNumberInput(val number: String, val label: String? = null) {
    /** The form's error (CategoryPanelContent kind 5 marks the field with it): the label, shown in the number's place. */
    val error: String? get() = label

    val operatorName: String
        get() {
            val digits = number.filter { it.isDigit() }
            val local = if (digits.startsWith("261")) "0" + digits.drop(3) else digits
            return when (local.take(3)) {
                "032", "037" -> "Orange"
                "033" -> "Airtel"
                "034", "038" -> "Telma"
                else -> "Opérateur inconnu"
            }
        }
}
