#!/usr/bin/env python3
"""Rewrites, in an unpacked AAR's res/ copy only, the aapt2-only forms that aapt (v1) can't read:
<id name=x/> becomes <item type="id" name=x/>, and an attr named twice in one declare-styleable
is kept once, an android: attr loses the format it may not redefine, and a layout's @id/ is
written @+id/ so that ids named before they are declared link."""
import pathlib, re, sys

for f in pathlib.Path(sys.argv[1]).glob('values*/*.xml'):
    text = f.read_text(encoding='utf-8')
    new = re.sub(r'<id name=', '<item type="id" name=', text)
    new = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r'\1/>', new)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, new, flags=re.S)
    if new != text:
        f.write_text(new, encoding='utf-8')

for f in pathlib.Path(sys.argv[1]).glob('layout*/*.xml'):
    text = f.read_text(encoding='utf-8')
    if '"@id/' in text:
        f.write_text(text.replace('"@id/', '"@+id/'), encoding='utf-8')
