#!/usr/bin/env python3
"""Stage the test sources whose main-code dependencies are all in the build: a test that refers to a source
still named in the out list waits (it is not compiled) until that source comes in.
usage: stage-tests.py OUT_LIST DEST TEST_ROOT MAIN_ROOT [MAIN_ROOT ...]"""
import os, shutil, subprocess, sys
out_list, dest, test_root, main_roots = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
out = set()
for line in open(out_list, encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        out.add(line)
here = os.path.dirname(os.path.abspath(__file__))
sys.argv = ['deps.py', ':'.join([test_root] + [r for r in main_roots if os.path.isdir(r)])]
import importlib.util
spec = importlib.util.spec_from_file_location('deps', os.path.join(here, 'deps.py'))
deps = importlib.util.module_from_spec(spec); spec.loader.exec_module(deps)
tests = {os.path.relpath(os.path.join(d, f), test_root) for d, _, fs in os.walk(test_root) for f in fs if f.endswith(('.kt', '.java'))}
# a test that uses a waiting source waits; so does a test (helper) that uses a waiting test
waiting = set()
changed = True
while changed:
    changed = False
    for t in tests - waiting:
        if any(d in out or d in waiting for d in deps.deps(t)):
            waiting.add(t); changed = True
if os.path.isdir(dest):
    shutil.rmtree(dest)
for t in tests - waiting:
    os.makedirs(os.path.dirname(os.path.join(dest, t)), exist_ok=True)
    shutil.copy2(os.path.join(test_root, t), os.path.join(dest, t))
print('stage-tests: %d tests staged, %d wait for sources still out: %s' % (len(tests - waiting), len(waiting), ' '.join(sorted(waiting))))
