#!/bin/sh
# Builds the app, links its resources with R.java's ids, and runs the tests under Robolectric.
set -e
mvn -q test-compile
awk '/class/{t=$5} / int /{sub(";","",$6); print "com.sellerex.books22960:" t "/" $4 " = " $6}' src/main/java/com/sellerex/books22960/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_
unzip -p ~/.m2/repository/androidx/test/monitor/*/monitor-*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
