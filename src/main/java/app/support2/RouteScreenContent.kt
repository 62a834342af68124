package app.support2

/**
 * The name RouteContent gives AdminEditSlotLambda (same states, same kinds): kind 1
 * "adult_categories", 2 "admin_user_create", 3 "admin_user_edit:<id>", each a scaffold's content.
 */
typealias RouteScreenContent = AdminEditSlotLambda
