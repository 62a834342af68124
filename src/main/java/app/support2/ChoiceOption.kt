package app.support2

/** The support inbox's mode choice (own or managed threads) under the name ValueSetterCallback kind 0 reads. */
typealias ChoiceOption = ManagementMode
