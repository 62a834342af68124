package app.support2

/**
 * The inner content of a usage card ([AdminUsageItem]) is the quota card: the
 * same (ratio, usage) constructor, drawing the account-creation usage of one administrator.
 */
typealias AdminUsageCardContent = AdminQuotaCard
