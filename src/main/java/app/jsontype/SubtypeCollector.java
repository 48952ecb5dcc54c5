/*
 * Gathers a base class, and every class reachable from it and from the member am through ai.N,
 * into a map with one entry per class, then returns the entries as a list. collectSubtypes walks
 * depth first and fills one map shared by all its calls within a single a invocation.
 */
package app.jsontype;

import java.io.Serializable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class SubtypeCollector extends ob.d_2
        implements Serializable
{

  @Override
  public Collection<ob.b_2> a(jb.h_2<?> ctxt, mb.i_2 am,
                              hb.g_2 baseType)
  {
    final hb.a_2 ai = ctxt.e();
    final Class<?> baseClass = baseType == null ? am.c() : baseType.a;
    final HashMap<ob.b_2,ob.b_2> collected = new HashMap<>();

    if(am != null) {
      Collection<ob.b_2> st = ai.N(am);
      if (st != null) {
        for (ob.b_2 nt : st) {
          mb.c_2 ac = mb.d_2.h(ctxt, nt.a);
          collectSubtypes(ac, nt, ctxt, ai, collected);
        }
      }
    }
    // The base class goes in last, so an entry already collected for it through am is kept unless
    // the replacement rule below applies.
    ob.b_2 namedType = new ob.b_2(baseClass, null);
    mb.c_2 annotatedClass = mb.d_2.h(ctxt, baseClass);
    collectSubtypes(annotatedClass, namedType, ctxt, ai, collected);

    // A fresh list whose order follows HashMap iteration, not discovery order.
    return new ArrayList<>(collected.values());
  }
  /*▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬
  ║ Internal methods: recursive subtype name discovery
  ║▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬*/

  public void collectSubtypes(mb.c_2 member, ob.b_2 namedType,
                              jb.h_2<?> ctxt, hb.a_2 ai,
                              HashMap<ob.b_2,ob.b_2> collectedSubtypes)
  {
    if (!namedType.a()) {
      String name = ai.O(member);
      if (name != null) {
        namedType = new ob.b_2(namedType.a, name);
      }
    }
    // Keys always carry a null name, so each class maps to one entry and its name lives only in
    // the value.
    ob.b_2 namedType1 = new ob.b_2(namedType.a, null);
    if(collectedSubtypes.containsKey(namedType1))
    { // a named entry replaces an unnamed one for the same class
      if (namedType.a() && !collectedSubtypes.get(namedType1).a()) {
        collectedSubtypes.put(namedType1, namedType);
      }
      return;
    }
    // Recording before recursing makes a class reached again, even through a cycle, hit the early
    // return above, so the walk ends.
    collectedSubtypes.put(namedType1, namedType);
    Collection<ob.b_2> asubtypes = ai.N(member);
    if (asubtypes != null && !asubtypes.isEmpty()) {
      for (ob.b_2 subType : asubtypes) {
        mb.c_2 subMember = mb.d_2.h(ctxt, subType.a);
        collectSubtypes(subMember, subType, ctxt, ai, collectedSubtypes);
      }
    }
  }
}
