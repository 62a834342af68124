// A field's value and its host under the invented packages fieldstate and hosting (TypedHolder kind 1): types only.
package fieldstate

interface FieldValue
