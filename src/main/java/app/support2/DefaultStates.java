/*
 * Creates shared state holders once, when the class loads: two starting at false, one holding
 * sd.v_2.u and one holding 0L, all with policy p0.p0_2.z. Because they are static, every reader
 * shares the same holders.
 */
package app.support2;

public abstract class DefaultStates {
   public static final p0.c1_2 falseStateDefault;
   public static final p0.c1_2 secondFalseState;
   public static final p0.c1_2 unsetState;
   public static final p0.c1_2 zeroLongState;

   static {
      Boolean falseValue = Boolean.FALSE;
      p0.p0_2 policy = p0.p0_2.z;
      falseStateDefault = p0.d_2.Q(falseValue, policy);
      secondFalseState = p0.d_2.Q(falseValue, policy);
      p0.d_2.Q(falseValue, policy);
      unsetState = p0.d_2.Q(sd.v_2.u, policy);
      zeroLongState = p0.d_2.Q(0L, policy);
   }
}
