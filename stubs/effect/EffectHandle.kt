// Stand-in for an effect's handle (effect.EffectHandle): what runs when the effect is disposed.
package effect

class EffectHandle(val onDispose: () -> Unit)
