cd /tmp/plfix
for i in $(seq 1 25); do
  mvn -o -q compile > log.txt 2>&1
  sed -i 's/\x1b\[[0-9;]*m//g' log.txt
  grep -oE "build-src/[^:]+\.(kt|java)" log.txt | sed 's#build-src/##' | sort -u > new.txt
  n=$(wc -l < new.txt)
  echo "iter $i: $n erroring files" >> progress.txt
  if [ "$n" = 0 ]; then grep -q "BUILD FAILURE\|ERROR" log.txt && echo "other failure" >> progress.txt; break; fi
  cat new.txt >> fix-excludes.txt
done
echo done >> progress.txt
