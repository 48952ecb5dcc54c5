#!/usr/bin/env python3
"""In-tree dependency closure. usage: deps.py ROOT[:ROOT2...] FILE... -> prints the closure (paths relative to their root)"""
import os, re, sys, collections
roots = sys.argv[1].split(':')
files = []
full = {}
for root in roots:
    for d, _, fs in os.walk(root):
        for f in fs:
            if f.endswith(('.kt', '.java')):
                rel = os.path.relpath(os.path.join(d, f), root)
                files.append(rel); full[rel] = os.path.join(d, f)
decl = {}   # fqn -> file
pkg_of = {}
text = {}
cls_re = re.compile(r'^\s*(?:@\w+(?:\([^)]*\))?\s+)*(?:public |private |internal |protected |abstract |final |open |sealed |data |enum |annotation |inner |static |value |fun )*(?:class|interface|object|enum class|@interface|typealias)\s+([A-Za-z_][A-Za-z0-9_]*)', re.M)
fun_re = re.compile(r'^(?:(?:public |internal |private )?(?:inline |suspend |const )?(?:fun|val|var))\s+(?:<[^>]*>\s*)?(?:[A-Za-z0-9_.<>?, ]+\.)?([A-Za-z_][A-Za-z0-9_]*)', re.M)
for f in files:
    t = open(full[f], encoding='utf-8', errors='replace').read()
    text[f] = t
    m = re.search(r'^\s*package\s+([A-Za-z0-9_.]+)', t, re.M)
    p = m.group(1) if m else ''
    pkg_of[f] = p
    names = set(cls_re.findall(t))
    base = os.path.splitext(os.path.basename(f))[0]
    names.add(base)
    if f.endswith('.kt'):
        names |= set(fun_re.findall(t))
        names.add(base + 'Kt')
        names |= set(re.findall(r'@file:JvmName\("([A-Za-z0-9_]+)"\)', t))
    for n in names:
        decl.setdefault((p + '.' + n) if p else n, f)
bypkg = collections.defaultdict(dict)
for fq, f in decl.items():
    p, _, n = fq.rpartition('.')
    bypkg[p][n] = f
ident = re.compile(r'\b[A-Za-z_][A-Za-z0-9_]*(?:\.[A-Za-z_][A-Za-z0-9_]*)*')
strip = re.compile(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"', re.S)
def deps(f):
    t = text[f]
    out = set()
    for m in re.finditer(r'^import\s+([A-Za-z0-9_.]+)(\.\*)?', t, re.M):
        q = m.group(1)
        if m.group(2):
            out |= set(bypkg.get(q, {}).values())
            continue
        while q:
            if q in decl: out.add(decl[q]); break
            q = q.rpartition('.')[0]
    same = bypkg.get(pkg_of[f], {})
    for tok in set(ident.findall(strip.sub(' ', t))):
        if tok in same: out.add(same[tok])
        elif '.' in tok:
            q = tok
            while '.' in q:
                if q in decl: out.add(decl[q]); break
                q = q.rpartition('.')[0]
            first = tok.split('.')[0]
            if first in same: out.add(same[first])
    out.discard(f)
    return out
if __name__ == '__main__':
    seen = set(); stack = list(sys.argv[2:])
    while stack:
        f = stack.pop()
        if f in seen: continue
        seen.add(f)
        stack.extend(deps(f) - seen)
    for f in sorted(seen): print(f)
