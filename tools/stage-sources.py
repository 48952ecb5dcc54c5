#!/usr/bin/env python3
"""Stage the sources that the build compiles: every file under the given source roots except those named
in the list of sources still out of the build (one path per line, relative to its root (a stand-in under stubs/sdk by its path there); '#' starts a comment).
Files are copied with their times, so unchanged files stay unchanged; staged files no longer wanted are removed.
usage: stage-sources.py OUT_LIST DEST ROOT [ROOT ...]"""
import os, shutil, sys
out_list, dest, roots = sys.argv[1], sys.argv[2], sys.argv[3:]
out = set()
for line in open(out_list, encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        out.add(line)
wanted = {}
for root in roots:
    if not os.path.isdir(root):
        continue
    for d, _, files in os.walk(root):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            rel = os.path.relpath(os.path.join(d, f), root)
            if rel in out:
                continue
            wanted[rel] = os.path.join(d, f)
unknown = out - {os.path.relpath(os.path.join(d, f), r) for r in roots if os.path.isdir(r) for d, _, fs in os.walk(r) for f in fs}
if unknown:
    sys.exit('stage-sources: listed but not in %s: %s' % (roots[0], ' '.join(sorted(unknown)[:10])))
for d, _, files in os.walk(dest):
    for f in files:
        p = os.path.join(d, f)
        if os.path.relpath(p, dest) not in wanted:
            os.remove(p)
for rel, src in wanted.items():
    dst = os.path.join(dest, rel)
    try:
        st = os.stat(dst)
        s = os.stat(src)
        if st.st_mtime == s.st_mtime and st.st_size == s.st_size:
            continue
    except FileNotFoundError:
        os.makedirs(os.path.dirname(dst), exist_ok=True)
    shutil.copy2(src, dst)
print('stage-sources: %d sources staged, %d still out of the build' % (len(wanted), len(out)))
