// Stand-in: actions.ActionWrapper, a suspend action whose value data.DataTask gives.
package actions

class ActionWrapper(val action: suspend () -> Any?)
