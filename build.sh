#!/bin/sh
set -e
mvn dependency:copy-dependencies
mkdir -p target/res/values target/test-classes
awk 'BEGIN{print "<resources>"} /class/{t=$5} /int/{sub(";","",$6); if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"; print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"} END{print "</resources>"}' src/main/java/com/sellerex/books2994/R.java >target/res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/res -I target/dependency/android-all-*.jar -F target/app.ap_
(cd target/test-classes && unzip -o ../dependency/monitor-*.aar classes.jar && jar xf classes.jar)
mvn test
